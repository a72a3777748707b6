/*
 * Exposes conversation and translation-history data to the UI by passing each call to one
 * ConversationRepository from ConversationRepository.getInstance. Inserts are launched in
 * viewModelScope coroutines, so they are cancelled when the view model is cleared. Deletes and the
 * favorite update are called directly on the calling thread. Reads return the repository's
 * LiveData unchanged for observers.
 */
package com.valvonix.typing.easyarabictext.inputmethod.mvvm.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.valvonix.typing.easyarabictext.inputmethod.database.model.ConversationModel
import com.valvonix.typing.easyarabictext.inputmethod.database.model.TranslationHistory
import com.valvonix.typing.easyarabictext.inputmethod.mvvm.repository.ConversationRepository
import kotlinx.coroutines.launch

class ConversationViewModel(application: Application) : AndroidViewModel(application) {
    val conversationRepository: ConversationRepository =
        ConversationRepository.getInstance(application)


    // inserting data Part
    fun insertData(conversationModel: ConversationModel) {
        // The insert is fire-and-forget: this method returns before the insert finishes, and no
        // result or error goes back to the caller.
        viewModelScope.launch {
            conversationRepository.insertData(conversationModel)
        }
    }


    /**
     * Works like insertData: the history insert runs in viewModelScope and reports nothing back.
     */
    fun insertHistoryData(translationHistory: TranslationHistory) {
        viewModelScope.launch {
            conversationRepository.insertHistoryData(translationHistory)
        }
    }

    // loading data Part
    fun getAllChatData(): LiveData<List<ConversationModel>> {
        return conversationRepository.loadAllConversationData()
    }

    fun loadAllHistoryData(): LiveData<List<TranslationHistory>> {
        return conversationRepository.loadAllHistoryData()
    }

    fun loadFavChatData(): LiveData<List<ConversationModel>> {
        return conversationRepository.loadFavChatData()
    }


    // deleting data Part
    fun deleteItem(conversationModel: ConversationModel) {
        // Unlike the inserts, this runs on the caller's thread with no coroutine.
        conversationRepository.deleteConversationItem(conversationModel)
    }

    fun deleteHistoryItem(translationHistory: TranslationHistory) {
        conversationRepository.deleteHistoryItem(translationHistory)
    }


    // update data Part
    fun updateFavoriteItem(id: Int, isFavorite: Boolean) {
        conversationRepository.updateFavoriteItem(id, isFavorite)
    }


}
