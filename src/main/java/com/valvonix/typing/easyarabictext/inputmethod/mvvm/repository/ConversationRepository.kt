/*
 * Gives the app one shared entry point to the conversation and translation-history tables. The
 * first getInstance call opens the database through ConversationDataBase and keeps its
 * ConversationDao, and every later call returns that same repository. Each data method passes its
 * argument straight to the matching DAO method, with no checks, caching or thread switching here.
 * Reads come back as LiveData lists.
 */
package com.valvonix.typing.easyarabictext.inputmethod.mvvm.repository

import android.app.Application

import androidx.lifecycle.LiveData

import com.valvonix.typing.easyarabictext.inputmethod.database.dao.ConversationDao
import com.valvonix.typing.easyarabictext.inputmethod.database.database.ConversationDataBase
import com.valvonix.typing.easyarabictext.inputmethod.database.model.ConversationModel
import com.valvonix.typing.easyarabictext.inputmethod.database.model.TranslationHistory

class ConversationRepository(application: Application) {

    val chatDao: ConversationDao
    init {
        val db = ConversationDataBase.getInstance(application)
        this.chatDao = db.conversationDao()
    }

    fun insertData(chatModel: ConversationModel) {
        chatDao.insertData(chatModel)

    }

    fun insertHistoryData(translationHistory: TranslationHistory) {
        chatDao.insertHistoryData(translationHistory)
    }

    fun loadAllConversationData(): LiveData<List<ConversationModel>> = chatDao.loadAllChatData();

    fun loadAllHistoryData(): LiveData<List<TranslationHistory>> = chatDao.loadAllHistoryData()

    fun loadFavChatData(): LiveData<List<ConversationModel>> = chatDao.loadFavChatData()

    fun deleteConversationItem(conversationModel: ConversationModel){
        chatDao.deleteItem(conversationModel)
    }

    fun deleteHistoryItem(translationHistory: TranslationHistory){
        chatDao.deleteHistoryItem(translationHistory)
    }

    fun updateFavoriteItem(id: Int, isFavorite: Boolean) {
        chatDao.updateFavoriteItem(id, isFavorite)
    }

    companion object{
        private const val LOG_TAG = "ConversationRepository"
        /**
         * Volatile lets a repository stored by one thread be seen by others, so the unlocked first
         * check in getInstance can return it without taking the lock.
         */
        @Volatile
        private var instance: ConversationRepository? = null
        /**
         * Checks once without the lock and again inside it, so two racing first callers still
         * create only one repository; the application passed on any later call is ignored.
         */
        fun getInstance(application: Application): ConversationRepository {
            return instance
                ?: synchronized(this) {
                    instance
                        ?: ConversationRepository(application).also { instance = it }
                }
        }
    }
}
