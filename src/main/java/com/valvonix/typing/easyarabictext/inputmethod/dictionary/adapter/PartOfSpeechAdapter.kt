/*
 * Shows each Meanings entry's part of speech as a tappable chip in a RecyclerView and keeps one
 * chip highlighted. Setting datalist redraws the whole list. Tapping a chip stores its position in
 * row_index and redraws every row so that only that chip is white on green. It then passes the
 * position and part of speech to AttributesInterface.
 */
package com.valvonix.typing.easyarabictext.inputmethod.dictionary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valvonix.typing.easyarabictext.inputmethod.R
import com.valvonix.typing.easyarabictext.inputmethod.dictionary.interfaces.AttributesInterface
import com.valvonix.typing.easyarabictext.inputmethod.dictionary.model.Meanings

/**
 * row_index is the position drawn as selected; a value that matches no position, such as -1,
 * leaves every chip in the unselected style.
 */
class PartOfSpeechAdapter(

    var row_index: Int,
    val context: Context,
    private val attributesInterface: AttributesInterface
) : RecyclerView.Adapter<PartOfSpeechAdapter.MyView>() {

    class MyView(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtVewItems = itemView.findViewById<TextView>(R.id.txtVewItems)
        var layout: LinearLayout = itemView.findViewById(R.id.layout)


        fun bindData(meaning: Meanings) {
            itemView.apply {
                txtVewItems.text = meaning.partOfSpeech
            }
        }
    }

    /**
     * Assigning a new list, or null, triggers a full rebind; null counts as zero items in
     * getItemCount.
     */
    var datalist: List<Meanings>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyView {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.items_dictionary_attributes_layout, parent, false)
        return MyView(view)
    }

    override fun onBindViewHolder(holder: MyView, position: Int) {
        val data = datalist?.get(position)
        if (data != null) {
            holder.bindData(data)
        }
        // The listener captures this bind's position, so the index it reports is the one the row
        // had when it was last bound.
        holder.txtVewItems.setOnClickListener {
            row_index = position
            // A full refresh re-runs onBindViewHolder for every row, and that is how the chip
            // highlighted before goes back to black on the unselected background.
            notifyDataSetChanged()
            attributesInterface.onAttributeClick(position, data!!.partOfSpeech!!)

        }
        // Both branches set the colour and the background because holders are recycled; without
        // the else, a reused row would stay green.
        if (row_index == position) {
            holder.txtVewItems.setTextColor(context.resources.getColor(R.color.white))
            holder.layout.setBackgroundResource(R.drawable.green_btn_bg)
        } else {
            holder.txtVewItems.setTextColor(context.resources.getColor(R.color.black))
            holder.layout.setBackgroundResource(R.drawable.selected_tab)
        }
    }

    override fun getItemCount(): Int {

        return datalist?.size ?: 0
    }
}
