/*
 * Shows a list of ConversationModel rows. Any item flagged isAdd becomes a small native ad row,
 * and every other item becomes a favorite entry. getItemViewType picks the row type from that
 * flag, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder
 * back to that type, so all three must agree. The ad shown in ad rows is held in the nativeAd
 * field, which sendNativeAd sets and AdsViewHolder.bind reads at bind time. Taps on an entry go to
 * the constructor callback with the item, its adapter position and an EnumClass naming which part
 * was tapped.
 */
package com.valvonix.typing.easyarabictext.inputmethod.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.activities.FavoriteActivity
import com.valvonix.typing.easyarabictext.inputmethod.ads.NativeAdsHelper
import com.valvonix.typing.easyarabictext.inputmethod.database.model.ConversationModel
import com.valvonix.typing.easyarabictext.inputmethod.databinding.FavoriteItemLayoutBinding
import com.valvonix.typing.easyarabictext.inputmethod.databinding.IncludeSmallNativeAdLayoutsBinding
import com.valvonix.typing.easyarabictext.inputmethod.utils.EnumClass
import com.google.android.gms.ads.nativead.NativeAd

class FavoriteAdapter(
    private val onItemClicked: (ConversationModel, Int, EnumClass) -> Unit,
) : ListAdapter<ConversationModel, RecyclerView.ViewHolder>(FavoriteDiffCallback()) {
    /**
     * The two view-type codes only need to differ, because onCreateViewHolder and onBindViewHolder
     * compare against view_type_Ads and treat every other code as an entry row.
     */
    private val Item_View_Type = 1
    private var view_type_Ads = 0
    protected var nativeAd: NativeAd? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        if (viewType == view_type_Ads) {
            val binding = IncludeSmallNativeAdLayoutsBinding.inflate(
                LayoutInflater.from(
                    parent.context,
                ),
                parent,
                false,
            )
            return AdsViewHolder(binding)
        }
        val binding = FavoriteItemLayoutBinding.inflate(
            LayoutInflater.from(
                parent.context,
            ),
            parent,
            false,
        )
        return ViewHolder(binding, onItemClicked)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (getItemViewType(position) == view_type_Ads) {
            (holder as AdsViewHolder).bind()
        } else {
            (holder as ViewHolder).bind(
                getItem(position),
                position,
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isAdd) {
            view_type_Ads
        } else {
            Item_View_Type
        }
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * Stores the ad for later binds; rows already on screen pick it up only when RecyclerView
     * binds them again.
     */
    fun sendNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
    }

    inner class ViewHolder(
        val itemBinding: FavoriteItemLayoutBinding,
        private val onItemClicked: (ConversationModel, Int, EnumClass) -> Unit,
       ) : RecyclerView.ViewHolder(itemBinding.root) {
        private var conversationModel: ConversationModel? = null

        /**
         * Listeners are set once per holder and read conversationModel at tap time, so a tap
         * reports the item from the latest bind; before any bind the field is null and taps do
         * nothing.
         */
        init {
            itemBinding.favorite.setOnClickListener {
                conversationModel?.let { item -> onItemClicked(item, adapterPosition, EnumClass.FAVORITE) }
            }
            itemBinding.favSpeak.setOnClickListener {
                conversationModel?.let { item -> onItemClicked(item, adapterPosition, EnumClass.SPEAK) }
            }
            itemBinding.container.setOnClickListener {
                conversationModel?.let { item -> onItemClicked(item, adapterPosition, EnumClass.ITEMCLICK) }
            }
        }

        fun bind(
            item: ConversationModel,
            position: Int,
        ) {
            conversationModel = item
            Log.d("clicked", "outside : ${conversationModel?.isFavorite}")
            // Both texts are written only for favorites; for a non-favorite only the star icon is
            // swapped to the plain drawable.
            conversationModel?.let { model->
                if (model.isFavorite){
                    Log.d("clicked", "inside : ${model.isFavorite}")
                    itemBinding.favInputText.text = model.inputText
                    itemBinding.favOutPutText.text = model.outPutText
                    itemBinding.favorite.setImageResource(
                        R.drawable.ic_favorites_green,
                    )
                }
                else{
                    itemBinding.favorite.setImageResource(
                        R.drawable.ic_favorites,
                    )
                }
            }
        }
    }

    inner class AdsViewHolder(val adBinding: IncludeSmallNativeAdLayoutsBinding) :
        RecyclerView.ViewHolder(adBinding.root) {
        /**
         * The cast runs when the holder is built, so ad rows can only be created under a
         * FavoriteActivity context; any other context throws ClassCastException.
         */
        val myContext: FavoriteActivity = adBinding.root.context as FavoriteActivity
        fun bind() {
            adBinding.adFrame.visibility = View.VISIBLE
            adBinding.splashShimmer.startShimmer()
            // Copying the field to a local lets the null check smart-cast it to a non-null
            // NativeAd for the helper call.
            val ad = nativeAd
            if (ad == null) {
                // No ad loaded yet: keep the shimmer placeholder showing
                adBinding.splashShimmer.visibility = View.VISIBLE
            } else {
                NativeAdsHelper(adBinding.root.context).setLoadedNativeAd(
                    adBinding.adFrame,
                    R.layout.small_native_ad,
                    ad,
                    adBinding.splashShimmer
                )
            }
        }
    }
}
