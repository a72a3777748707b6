/*
 * Lists font choices as rows with a title, a sample body and a radio button, and reports radio
 * taps to the constructor callback as ITEMCLICK with the row's adapter position. Which radio is
 * checked is not kept in FontsModel; it is read from the shared keyboard preferences on every
 * bind.
 */
package com.valvonix.typing.easyarabictext.inputmethod.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import arabic.utils.keyboard.ime.core.Preferences
import com.valvonix.typing.easyarabictext.inputmethod.databinding.FontsItemLayoutBinding
import com.valvonix.typing.easyarabictext.inputmethod.mvvm.models.FontsModel
import com.valvonix.typing.easyarabictext.inputmethod.utils.EnumClass

class FontsAdapter(
    private val onItemClicked: (FontsModel, Int, EnumClass) -> Unit
) : ListAdapter<FontsModel, FontsAdapter.ViewHolder>(FontsDiffCallBack()) {

    /**
     * Returns the size of the list last given to submitList, the same count ListAdapter reports.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FontsItemLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, onItemClicked)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    inner class ViewHolder(
        var binding: FontsItemLayoutBinding,
        private val onItemClicked: (FontsModel, Int, EnumClass) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        private var fontsModel: FontsModel? = null

        init {
            binding.fontRadioBtn.setOnClickListener {
                fontsModel?.let { onItemClicked(it, adapterPosition, EnumClass.ITEMCLICK) }
            }
        }

        fun bindData(fontsModel: FontsModel) {
            this.fontsModel = fontsModel
            binding.fontTitle.text = fontsModel.fontTitle
            binding.fontBody.text = fontsModel.fontBody
            // The saved index is matched against this row's adapterPosition, so with a saved 2
            // only the third row shows checked and every other row is cleared.
            val radioBtnPosition = pref.inputFeedback.radioBtnPosition
            // -1 means no font chosen yet, so the first one is shown as checked
            if (radioBtnPosition == -1 && adapterPosition == 0){
                binding.fontRadioBtn.isChecked = true
            }
            else{
                binding.fontRadioBtn.isChecked = radioBtnPosition == adapterPosition
            }
        }

    }

    /**
     * A getter, so Preferences.default() is called again on each access instead of being held in a
     * field.
     */
    val pref: Preferences
        get() = Preferences.default()
}
