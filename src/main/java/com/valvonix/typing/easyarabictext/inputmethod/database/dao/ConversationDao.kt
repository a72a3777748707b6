/*
 * Declares Room access for the conversation and translation history tables. Reads return LiveData,
 * so observers get a fresh list after each change to the table, while inserts, deletes and updates
 * run on the caller's thread.
 */
package com.valvonix.typing.easyarabictext.inputmethod.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valvonix.typing.easyarabictext.inputmethod.database.model.ConversationModel
import com.valvonix.typing.easyarabictext.inputmethod.database.model.TranslationHistory

@Dao
interface ConversationDao {
    /**
     * Rows stored with isAdd false, the model default, are kept in the table but never returned.
     */
    @Query("SELECT * FROM ConversationModel WHERE isAdd=1")
    fun loadAllChatData(): LiveData<List<ConversationModel>>

    @Query("SELECT * FROM ConversationModel WHERE isAdd=1 and isFavorite=1")
    fun loadFavChatData(): LiveData<List<ConversationModel>>

    /**
     * An object whose id matches a stored row overwrites that row; a null id gets a newly
     * generated id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(chatModel: ConversationModel)

    /**
     * Rows are matched by primary key, so the object passed in needs the id Room assigned it.
     */
    @Delete
    fun deleteItem(conversationModel: ConversationModel)

    /**
     * Returns how many rows changed, which is 0 when no row has that id.
     */
    @Query("UPDATE ConversationModel SET isFavorite=:is_favorite WHERE id=:tid")
    fun updateFavoriteItem(tid: Int, is_favorite: Boolean?): Int

    //////////////////// History /////////////////////
    @Query("SELECT * FROM TranslationHistory WHERE isAdd=1")
    fun loadAllHistoryData(): LiveData<List<TranslationHistory>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistoryData(translationHistory: TranslationHistory)

    @Delete
    fun deleteHistoryItem(translationHistory: TranslationHistory)


}
