/*
 * Shows conversation entries in a RecyclerView, mixing translation rows with native ad rows chosen
 * by each item's isAdd flag. The open, delete, speak and favorite buttons report back through
 * onItemClicked with the item, its position and an EnumClass action. Copy and share act directly
 * on the displayed output text. A native ad passed in through sendNativeAd is used by every ad row
 * bound after that call.
 */
package com.valvonix.typing.easyarabictext.inputmethod.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.activities.MainActivity
import com.valvonix.typing.easyarabictext.inputmethod.ads.NativeAdsHelper
import com.valvonix.typing.easyarabictext.inputmethod.database.model.ConversationModel
import com.valvonix.typing.easyarabictext.inputmethod.databinding.ConversationItemLayoutBinding
import com.valvonix.typing.easyarabictext.inputmethod.databinding.IncludeSmallNativeAdLayoutsBinding
import com.valvonix.typing.easyarabictext.inputmethod.utils.EnumClass
import com.valvonix.typing.easyarabictext.inputmethod.utils.copyText
import com.valvonix.typing.easyarabictext.inputmethod.utils.shareText
import com.google.android.gms.ads.nativead.NativeAd

class ConversationAdapter(
    private val onItemClicked: (item: ConversationModel, position: Int, clickHandler: EnumClass) -> Unit
) : ListAdapter<ConversationModel, RecyclerView.ViewHolder>(ConversationDiffCallback()) {

    /**
     * View type codes: ad rows use 0 and conversation rows use 1, and onCreateViewHolder tests
     * only for the ad code.
     */
    private val Item_View_Type = 1


    private var view_type_Ads = 0

    /**
     * Null until sendNativeAd is called; while it is null an ad row shows only its shimmer
     * placeholder.
     */
    protected var nativeAd: NativeAd? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == view_type_Ads) {
            val adBinding = IncludeSmallNativeAdLayoutsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AdsViewHolder(adBinding)
        } else {
            val itemBinding =
                ConversationItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(itemBinding, onItemClicked)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the item, so an item with isAdd set always gets the
        // AdsViewHolder that onCreateViewHolder built for it.
        if (getItemViewType(position) == view_type_Ads) {
            (holder as AdsViewHolder).bind()
        } else {
            (holder as ViewHolder).bind(getItem(position), position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isAdd) {
            view_type_Ads
        } else {
            Item_View_Type
        }
    }

    /**
     * The id is the position itself, so an item's id changes whenever items before it are added or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ViewHolder(
        val itemBinding: ConversationItemLayoutBinding,
        private val onItemClicked: (item: ConversationModel, position: Int, EnumClass) -> Unit
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Set on each bind and read by the listeners made once in init, so a recycled holder
         * reports the item it currently shows; clicks before the first bind do nothing.
         */
        private var conversationModel: ConversationModel? = null

        init {
            itemBinding.conversationItemContainer.setOnClickListener {
                // adapterPosition is read at click time rather than captured at bind, so it
                // reflects moves made since binding.
                conversationModel?.let { item -> onItemClicked(item, adapterPosition, EnumClass.ITEMCLICK) }
            }
            itemBinding.conversationDelete.setOnClickListener {
                conversationModel?.let { item -> onItemClicked(item, adapterPosition, EnumClass.DELETE) }
            }
            itemBinding.conversationSpeak.setOnClickListener {
                conversationModel?.let { item -> onItemClicked(item, adapterPosition, EnumClass.SPEAK) }
            }
            itemBinding.conversationFavorite.setOnClickListener {
                conversationModel?.let { item -> onItemClicked(item, adapterPosition, EnumClass.FAVORITE) }
            }
            itemBinding.conversationCopy.setOnClickListener {
                // Copy and share use the text on screen rather than the model, and they bypass the
                // onItemClicked callback.
                val context = itemBinding.root.context
                copyText(context, itemBinding.outPutText.text.toString())
            }
            itemBinding.conversationShare.setOnClickListener {
                val context = itemBinding.root.context
                shareText(context, itemBinding.outPutText.text.toString())
            }
        }

        fun bind(item: ConversationModel, position: Int) {
            conversationModel = item
            itemBinding.inputText.text = item.inputText
            itemBinding.outPutText.text = item.outPutText
            // Both branches set the icon, so a recycled holder never keeps the previous item's
            // favorite state.
            if (item.isFavorite) {
                itemBinding.conversationFavorite.setImageResource(R.drawable.ic_favorites_green)
            } else {
                itemBinding.conversationFavorite.setImageResource(R.drawable.ic_favorites)
            }
        }
    }

    /**
     * Only stores the ad and notifies no rows, so ad rows that are already bound keep their
     * current state until they are rebound.
     */
    fun sendNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
    }

    inner class AdsViewHolder(val adBinding: IncludeSmallNativeAdLayoutsBinding) : RecyclerView.ViewHolder(adBinding.root) {

        /**
         * The cast requires the row's context to be a MainActivity; with any other context,
         * creating this holder throws ClassCastException.
         */
        val myContext = adBinding.root.context as MainActivity


        fun bind() {

            adBinding.adFrame.visibility = View.VISIBLE
            adBinding.splashShimmer.startShimmer()

            // With an ad present, NativeAdsHelper fills adFrame using the small_native_ad layout
            // and is given the shimmer view; without one, the shimmer stays visible and running as
            // a placeholder.
            if (nativeAd != null) {
                NativeAdsHelper(adBinding.root.context).setLoadedNativeAd(adBinding.adFrame, R.layout.small_native_ad, nativeAd!!, adBinding.splashShimmer)
            } else {
                adBinding.splashShimmer.visibility = View.VISIBLE
            }
        }
    }
}
