package com.valvonix.typing.easyarabictext.inputmethod.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.valvonix.typing.easyarabictext.inputmethod.database.model.ConversationModel
import com.valvonix.typing.easyarabictext.inputmethod.database.model.TranslationHistory
import com.valvonix.typing.easyarabictext.inputmethod.mvvm.models.FontsModel
import com.valvonix.typing.easyarabictext.inputmethod.mvvm.models.ThemeModel

/**
 * Rows are the same item when their keys match; their contents are the same when the data classes
 * are equal.
 */
open class KeyDiffCallback<T : Any>(private val key: (T) -> Any?) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = key(oldItem) == key(newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}

class ConversationDiffCallback : KeyDiffCallback<ConversationModel>({ it.id })

class FavoriteDiffCallback : KeyDiffCallback<ConversationModel>({ it.id })

class HistoryDiffCallBack : KeyDiffCallback<TranslationHistory>({ it.id })

/** Fonts have no id: the stored jsonName identifies a font. */
class FontsDiffCallBack : KeyDiffCallback<FontsModel>({ it.jsonName })

class NeonDiffCallBack : KeyDiffCallback<ThemeModel>({ it.id })
