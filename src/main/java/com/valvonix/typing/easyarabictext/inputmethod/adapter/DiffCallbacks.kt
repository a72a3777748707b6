package com.valvonix.typing.easyarabictext.inputmethod.adapter

import androidx.recyclerview.widget.DiffUtil
import com.valvonix.typing.easyarabictext.inputmethod.database.model.ConversationModel
import com.valvonix.typing.easyarabictext.inputmethod.database.model.TranslationHistory
import com.valvonix.typing.easyarabictext.inputmethod.mvvm.models.FontsModel
import com.valvonix.typing.easyarabictext.inputmethod.mvvm.models.ThemeModel

// Rows are the same item when their ids match; their contents are the same when the data classes
// are equal.

class ConversationDiffCallback : DiffUtil.ItemCallback<ConversationModel>() {
    override fun areItemsTheSame(oldItem: ConversationModel, newItem: ConversationModel) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ConversationModel, newItem: ConversationModel) =
        oldItem == newItem
}

class FavoriteDiffCallback : DiffUtil.ItemCallback<ConversationModel>() {
    override fun areItemsTheSame(oldItem: ConversationModel, newItem: ConversationModel) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ConversationModel, newItem: ConversationModel) =
        oldItem == newItem
}

class HistoryDiffCallBack : DiffUtil.ItemCallback<TranslationHistory>() {
    override fun areItemsTheSame(oldItem: TranslationHistory, newItem: TranslationHistory) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: TranslationHistory, newItem: TranslationHistory) =
        oldItem == newItem
}

/**
 * Fonts have no id: the stored jsonName identifies a font.
 */
class FontsDiffCallBack : DiffUtil.ItemCallback<FontsModel>() {
    override fun areItemsTheSame(oldItem: FontsModel, newItem: FontsModel) =
        oldItem.jsonName == newItem.jsonName

    override fun areContentsTheSame(oldItem: FontsModel, newItem: FontsModel) =
        oldItem == newItem
}

class NeonDiffCallBack : DiffUtil.ItemCallback<ThemeModel>() {
    override fun areItemsTheSame(oldItem: ThemeModel, newItem: ThemeModel) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ThemeModel, newItem: ThemeModel) =
        oldItem == newItem
}
