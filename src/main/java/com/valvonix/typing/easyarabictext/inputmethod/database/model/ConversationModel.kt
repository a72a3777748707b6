/*
 * One saved conversation translation: source and target text with their language codes, a
 * favourite flag, and the isAdd flag that the DAO queries filter on.
 */
package com.valvonix.typing.easyarabictext.inputmethod.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ConversationModel(var inputText:String?="" , var outPutText:String?="" , var inputLngCode:String?="" , var outPutLngCode:String?="" , var isFavorite:Boolean = false , var isAdd:Boolean=false)
{
    /**
     * Stays null until Room assigns a value on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
