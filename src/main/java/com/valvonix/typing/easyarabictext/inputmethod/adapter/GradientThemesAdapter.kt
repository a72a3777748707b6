/*
 * Shows theme preview cards, and any ThemeModel flagged isAd becomes a native ad row instead.
 * getItemViewType, onCreateViewHolder and onBindViewHolder must agree on the isAd flag for the
 * holder casts to succeed. sendNativeAd stores the ad and redraws the whole list, so ad rows still
 * showing the shimmer placeholder are bound again with the ad. Taps on a theme card reach
 * themeItemsClickListeners with the model and ITEMCLICK, but without a position.
 */
package com.valvonix.typing.easyarabictext.inputmethod.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.activities.ThemesActivity
import com.valvonix.typing.easyarabictext.inputmethod.ads.NativeAdsHelper
import com.valvonix.typing.easyarabictext.inputmethod.databinding.GradientItemLayoutBinding
import com.valvonix.typing.easyarabictext.inputmethod.databinding.ThemesNativeAdLayoutBinding
import com.valvonix.typing.easyarabictext.inputmethod.mvvm.models.ThemeModel
import com.valvonix.typing.easyarabictext.inputmethod.utils.EnumClass
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The listener is a var, but each ViewHolder captures the value current at its creation, so
 * reassigning it only reaches holders created afterwards.
 */
class GradientThemesAdapter(
    var themeItemsClickListeners: (ThemeModel, EnumClass) -> Unit
) : ListAdapter<ThemeModel, RecyclerView.ViewHolder>(NeonDiffCallBack()) {

    private val Item_View_Type = 1
    private var view_type_Ads = 0
    private var nativeAd: NativeAd? = null
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == view_type_Ads) {
            val binding = ThemesNativeAdLayoutBinding.inflate(
                LayoutInflater.from(
                    parent.context,
                ),
                parent,
                false,
            )
            return AdsViewHolder(binding)
        } else {
            val binding = GradientItemLayoutBinding.inflate(
                LayoutInflater.from(
                    parent.context,
                ),
                parent,
                false,
            )
            return ViewHolder(binding, themeItemsClickListeners)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == view_type_Ads) {
            (holder as AdsViewHolder).bind()
        } else {
            (holder as ViewHolder).bindData(getItem(position))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isAd) {
            view_type_Ads
        } else {
            Item_View_Type
        }
    }

    fun sendNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
        // Every row is rebound because this adapter does not track which positions hold ads.
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        var binding: GradientItemLayoutBinding,
        private val themeItemsClickListeners: (ThemeModel, EnumClass) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        private var themesModel: ThemeModel? = null

        init {
            // Set once per holder; themesModel is filled by bindData, so a tap before any bind
            // does nothing.
            binding.gradientThemeCardView.setOnClickListener {
                themesModel?.let {
                    themeItemsClickListeners(
                       it,
                        EnumClass.ITEMCLICK,
                    )
                }
            }
        }

        fun bindData(themeModel: ThemeModel) {
            this.themesModel = themeModel
            themeModel.let {
                val img = it.img
                // Theme preview image is looked up by its drawable resource name
                val drawable = binding.gradientThemeItem.context.resources.getIdentifier(
                    img,
                    "drawable",
                    binding.gradientThemeItem.context.packageName,
                )
                binding.gradientThemeItem.setImageResource(
                    drawable,
                )
                // The keyboard overlay is hidden for neon themes and for a gradient theme at
                // position 0. It is shown for every other gradient and for themes that are
                // neither; for example, a gradient at position 3 shows it.
                if (it.isNeon) {
                    binding.keyboardView.visibility = View.GONE
                } else {
                    if (it.isGradient) {
                        if (adapterPosition == 0) {
                            binding.keyboardView.visibility = View.GONE
                        } else
                            binding.keyboardView.visibility = View.VISIBLE
                    } else
                        binding.keyboardView.visibility = View.VISIBLE
                }
                // The selector mark follows isThemeChecked, so which theme is marked is decided by
                // whoever builds the submitted list, not by this adapter.
                if (it.isThemeChecked) {
                    binding.gradientSelector.visibility = View.VISIBLE
                } else binding.gradientSelector.visibility = View.GONE
            }
        }
    }

    inner class AdsViewHolder(private val binding: ThemesNativeAdLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The cast runs at construction, so ad rows can only be created under a ThemesActivity
         * context; any other context throws ClassCastException.
         */
        val myContext: ThemesActivity = binding.root.context as ThemesActivity
        fun bind() {
            binding.smallAdLayout.adFrame.visibility = View.VISIBLE
            binding.smallAdLayout.splashShimmer.startShimmer()
            // The local copy lets the null check smart-cast the field to a non-null NativeAd for
            // the helper call.
            val ad = nativeAd
            if (ad == null) {
                // No ad loaded yet: keep the shimmer placeholder showing
                binding.smallAdLayout.splashShimmer.visibility = View.VISIBLE
            } else {
                NativeAdsHelper(binding.root.context).setLoadedNativeAd(
                    binding.smallAdLayout.adFrame,
                    R.layout.small_native_ad, ad, binding.smallAdLayout.splashShimmer
                )
            }
        }
    }
}
