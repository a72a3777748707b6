package arabic.utils.keyboard.mvvm.repository

import android.os.Handler
import android.os.Looper
import android.util.Log
import org.json.JSONArray
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

object Translation {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Translates text from the language code from (may be "auto") to the language code to. Blocks
     * the calling (background) thread for the request; onTranslated runs on the main thread with
     * the joined translation. On failure onTranslated is not called.
     */
    fun runTranslation(text: String, to: String, from: String, onTranslated: (String) -> Unit) {
        val url = System.getProperty("translation.url", "https://translate.googleapis.com/translate_a/single") +
            "?client=gtx&sl=$from&tl=$to&dt=t&q=" + URLEncoder.encode(text, "UTF-8")
        var connection: HttpURLConnection? = null
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            val segments = JSONArray(body).getJSONArray(0)
            val translated = StringBuilder()
            for (i in 0 until segments.length()) {
                val segment = segments.getJSONArray(i)
                if (!segment.isNull(0)) translated.append(segment.getString(0))
            }
            mainHandler.post { onTranslated(translated.toString()) }
        } catch (e: Exception) {
            Log.e("Translation", "translation failed", e)
        } finally {
            connection?.disconnect()
        }
    }
}
