package com.valvonix.typing.easyarabictext.inputmethod.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/**
 * Wraps the system TextToSpeech engine. The engine is created with the manager; after a shutdown
 * the next speak creates a new one and speaks once it is ready.
 */
class TextToSpeechManager(context: Context) : TextToSpeech.OnInitListener {

    private val appContext = context.applicationContext
    private var textToSpeech: TextToSpeech? = TextToSpeech(appContext, this)
    private var pendingSpeech: (() -> Unit)? = null

    override fun onInit(status: Int) {
        val speech = pendingSpeech
        pendingSpeech = null
        if (status == TextToSpeech.SUCCESS) speech?.invoke()
    }

    /**
     * Speaks text, replacing anything being spoken. languageCode (e.g. "ar-SA", "en") sets the
     * voice's language when given.
     */
    fun speak(text: String?, languageCode: String? = null) {
        val engine = textToSpeech
        if (engine == null) {
            pendingSpeech = { speak(text, languageCode) }
            textToSpeech = TextToSpeech(appContext, this)
            return
        }
        languageCode?.let { engine.setLanguage(Locale.forLanguageTag(it)) }
        engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, text.hashCode().toString())
    }

    /**
     * Stops the current speech; shutdown also releases the engine.
     */
    fun stopSpeaking(shutdown: Boolean = false) {
        pendingSpeech = null
        textToSpeech?.stop()
        if (shutdown) {
            textToSpeech?.shutdown()
            textToSpeech = null
        }
    }

    companion object {
        private var instance: TextToSpeechManager? = null

        fun initialize(context: Context) {
            instance = TextToSpeechManager(context)
        }

        fun getInstance(): TextToSpeechManager? = instance
    }
}
