/*
 * Shows translation history in a RecyclerView list where each item is either a history row or,
 * when its isAdd flag is set, a native ad slot. getItemViewType reads that flag,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder back by
 * the same type. Row taps on delete, speak or the container go to historyItemClick with an
 * EnumClass tag. The NativeAd given through sendNativeAd is kept on the adapter and read by every
 * ad holder each time it binds. List changes come through ListAdapter, diffed with
 * HistoryDiffCallBack.
 */
package com.valvonix.typing.easyarabictext.inputmethod.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.activities.TextTrasnslationHistoryActivity
import com.valvonix.typing.easyarabictext.inputmethod.ads.NativeAdsHelper
import com.valvonix.typing.easyarabictext.inputmethod.database.model.TranslationHistory
import com.valvonix.typing.easyarabictext.inputmethod.databinding.FavoriteItemLayoutBinding
import com.valvonix.typing.easyarabictext.inputmethod.databinding.IncludeSmallNativeAdLayoutsBinding
import com.valvonix.typing.easyarabictext.inputmethod.utils.EnumClass
import com.google.android.gms.ads.nativead.NativeAd

class HistoryAdapter(
    private val historyItemClick: (TranslationHistory, EnumClass) -> Unit
) : ListAdapter<TranslationHistory, RecyclerView.ViewHolder>(
    HistoryDiffCallBack()
) {

    /**
     * Shared by all ad holders and null until sendNativeAd is called; each ad bind reads the value
     * current at that moment.
     */
    protected var nativeAd: NativeAd? = null
    /**
     * Ads use type 0 and rows use type 1; onCreateViewHolder builds a history row for any type
     * other than 0.
     */
    private var view_type_Ads = 0
    private val Item_View_Type: Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the value getItemViewType returned; attachToRoot is false because
        // RecyclerView adds the view itself.
        return if (viewType == view_type_Ads) {
            val binding =
                IncludeSmallNativeAdLayoutsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            AdsViewHolder(binding)
        } else {
            val binding =
                FavoriteItemLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            ViewHolder(binding, historyItemClick)
        }

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type must agree with the holder built for it, or the casts below throw
        // ClassCastException.
        if (getItemViewType(position) == view_type_Ads) {
            // Ad view
            (holder as AdsViewHolder).bind()
        } else {
            (holder as ViewHolder).apply {
                bind(getItem(position), position)
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // For a list of [row, ad with isAdd = true, row], this gives the types 1, 0, 1.
        return if (getItem(position).isAdd) {
            view_type_Ads
        } else {
            Item_View_Type
        }
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    inner class ViewHolder(
        val itemBinding: FavoriteItemLayoutBinding,
        private val historyItemClick: (TranslationHistory, EnumClass) -> Unit
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {

        private var historyItem: TranslationHistory? = null


        /**
         * Listeners are set once per holder. They read historyItem when clicked, so a
         * recycled holder reports the item it is bound to now. Clicks before the first bind are
         * ignored.
         */
        init {
            itemBinding.favorite.setOnClickListener {
                historyItem?.let {
                    // The favorite button acts as delete here and reports EnumClass.DELETE.
                    historyItemClick.invoke(it, EnumClass.DELETE)
                }
            }
            itemBinding.favSpeak.setOnClickListener {
                historyItem?.let {
                    historyItemClick.invoke(it, EnumClass.SPEAK)

                }
            }

            itemBinding.container.setOnClickListener {
                historyItem?.let {
                    historyItemClick.invoke(it, EnumClass.ITEMCLICK)
                }
            }
        }

        /**
         * historyItem is set first so the click listeners from init report this item from now on.
         */
        fun bind(translationHistory: TranslationHistory, position: Int) {
            itemBinding.apply {
                historyItem = translationHistory
                // The icon is set on every bind, so a recycled holder always shows the delete
                // drawable.
                favorite.setImageResource(R.drawable.delete_green)
                favInputText.text = translationHistory.inputText
                favOutPutText.text = translationHistory.outPutText

            }
        }

    }

    inner class AdsViewHolder(val adBinding: IncludeSmallNativeAdLayoutsBinding) :
        RecyclerView.ViewHolder(adBinding.root) {
        /**
         * The cast needs the list to be inflated inside TextTrasnslationHistoryActivity; any other
         * host context throws ClassCastException when the holder is created.
         */
        val myContext: TextTrasnslationHistoryActivity = adBinding.root.context as TextTrasnslationHistoryActivity

        fun bind() {
            // The frame is shown and the shimmer started on every bind, whether or not an ad is
            // ready yet.
            adBinding.adFrame.visibility = View.VISIBLE
            adBinding.splashShimmer.startShimmer()

            // A local copy of the mutable property lets Kotlin smart-cast it to non-null in the
            // else branch.
            val ad = nativeAd
            if (ad == null) {
                // With no ad yet, the shimmer stays visible as the placeholder.
                adBinding.splashShimmer.visibility = View.VISIBLE
            } else {
                // The helper gets the frame, the small ad layout, the ad and the shimmer so that
                // it can put the ad in place of the placeholder.
                NativeAdsHelper(adBinding.root.context).setLoadedNativeAd(
                    adBinding.adFrame,
                    R.layout.small_native_ad,
                    ad,
                    adBinding.splashShimmer
                )

            }
        }
    }

    /**
     * Only stores the ad and triggers no rebind, so only ad holders bound after this call show it.
     */
    fun sendNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
    }

}
