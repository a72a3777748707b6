/*
 * Builds the Koin module that ApplicationClass passes to startKoin; each get() inside is resolved
 * by type from that graph when its definition is first requested, not when the module is declared.
 */
package com.valvonix.typing.easyarabictext.inputmethod.utils

import com.valvonix.typing.easyarabictext.inputmethod.mvvm.viewmodels.ConversationViewModel
import com.valvonix.typing.easyarabictext.inputmethod.mvvm.viewmodels.DictionaryViewModel
import com.valvonix.typing.easyarabictext.inputmethod.mvvm.viewmodels.KeyboardThemesViewModel
import com.valvonix.typing.easyarabictext.inputmethod.remote.RemoteDataClient
import com.valvonix.typing.easyarabictext.inputmethod.remote.RemoteRepo
import com.valvonix.typing.easyarabictext.inputmethod.remote.RemoteViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {

    val getModules = module {
        // single keeps one shared instance for the whole process, while the viewModel entries give
        // each owning screen its own ViewModel instance.
        single { TextToSpeechManager(get()) }
        viewModel { DictionaryViewModel() }
        viewModel { ConversationViewModel(get()) }
        viewModel { KeyboardThemesViewModel() }

        single { RemoteDataClient().init(get()) }
        // The explicit type argument makes Koin look up a FirebaseRemoteConfig definition, so
        // resolving RemoteRepo throws if nothing in the graph provides that type.
        single { RemoteRepo(get<FirebaseRemoteConfig>()) }
        viewModel { RemoteViewModel(get(), get()) }
    }

}
