package com.valvonix.typing.easyarabictext.inputmethod.mvvm.repository

import android.app.Application

import androidx.lifecycle.LiveData

import com.valvonix.typing.easyarabictext.inputmethod.database.dao.ConversationDao
import com.valvonix.typing.easyarabictext.inputmethod.database.database.ConversationDataBase
import com.valvonix.typing.easyarabictext.inputmethod.database.model.ConversationModel
import com.valvonix.typing.easyarabictext.inputmethod.database.model.TranslationHistory

/**
 * Thin pass-through to ConversationDao. Every method forwards its argument unchanged, so threading
 * and conflict behaviour come from the DAO.
 */
class ConversationRepository(application: Application) {

    val chatDoa: ConversationDao
    init {
        val db = ConversationDataBase.getInstance(application)
        this.chatDoa = db.conversationDao()
    }

    fun insertData(chatModel: ConversationModel) {
        chatDoa.insertData(chatModel)

    }

    fun insertHistoryData(translationHistory: TranslationHistory) {
        chatDoa.insertHistoryData(translationHistory)
    }

    fun loadAllConversationData(): LiveData<List<ConversationModel>> = chatDoa.loadAllChatData();

    fun loadAllHistoryData(): LiveData<List<TranslationHistory>> = chatDoa.loadAllHistoryData()

    fun loadFavChatData(): LiveData<List<ConversationModel>> = chatDoa.loadFavChatData()

    fun deleteConversationItem(conversationModel: ConversationModel){
        chatDoa.deleteItem(conversationModel)
    }

    fun deleteHistoryItem(translationHistory: TranslationHistory){
        chatDoa.deleteHistoryItem(translationHistory)
    }

    fun updateFavoriteItem(id: Int, isFavorite: Boolean) {
        chatDoa.updateFavoriteItem(id, isFavorite)
    }

    companion object{
        private const val LOG_TAG = "ConversationRepository"
        @Volatile
        private var instance: ConversationRepository? = null
        fun getInstance(application: Application): ConversationRepository {
            return instance
                ?: synchronized(this) {
                    instance
                        ?: ConversationRepository(application).also { instance = it }
                }
        }
    }
}
