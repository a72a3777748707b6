/*
 * One translation history row, holding the text and language codes of each side; the DAO lists it
 * only when isAdd is true.
 */
package com.valvonix.typing.easyarabictext.inputmethod.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TranslationHistory(var inputText:String?=""  ,  val outPutText:String?="" , var inputCode:String?="" , var outPutCode:String?="" , var isAdd:Boolean=false)
{
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
