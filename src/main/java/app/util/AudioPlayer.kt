package app.util

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.view.View
import android.widget.TextView
import androidx.annotation.RawRes
import androidx.appcompat.content.res.AppCompatResources
import app.model.state.PlaybackCompletionListener
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelrevia.digitt.R

/**
 * Screen narration (one shared MediaPlayer playing the R.raw clips) and the app's preference
 * store (SharedPreferences; reads and writes hand their result through [PrefResult.subscribe]).
 */
object AudioPlayer {

    /** The clip now playing; null when none. Screens release it and set it to null on pause. */
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    /**
     * Stops any clip that is playing and plays [rawRes]. When [view] is a TextView its start
     * icon shows the speaker while the clip plays and is reset when the clip ends.
     */
    @JvmStatic
    @JvmOverloads
    fun play(context: Context, @RawRes rawRes: Int, view: View? = null) {
        stop()
        try {
            val player = MediaPlayer.create(context, rawRes) ?: return
            mediaPlayer = player
            val textView = view as? TextView
            player.setOnCompletionListener(PlaybackCompletionListener(textView, context))
            player.start()
            textView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                AppCompatResources.getDrawable(context, R.drawable.ic_speaker), null, null, null
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** [play] under the name the shared click switches (ActionClickListener4) call. */
    @JvmStatic
    fun playAudio(context: Context, @RawRes rawRes: Int, view: View?) = play(context, rawRes, view)

    /** Stops and releases the shared player. */
    @JvmStatic
    fun stop() {
        try {
            mediaPlayer?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mediaPlayer = null
    }

    // ---- preferences ----

    private const val PREFS_NAME = "digitt_preferences"
    private const val KEY_MOTHER_MODEL = "motherModel"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String): PrefResult<String> =
        PrefResult(prefs(context).getString(key, defaultValue) ?: defaultValue)

    @JvmStatic
    fun getBoolean(context: Context, key: String, defaultValue: Boolean): PrefResult<Boolean> =
        PrefResult(prefs(context).getBoolean(key, defaultValue))

    @JvmStatic
    fun getInt(context: Context, key: String, defaultValue: Int): PrefResult<Int> =
        PrefResult(prefs(context).getInt(key, defaultValue))

    /** Writes at once; the result is true when the value was stored. */
    @JvmStatic
    fun putString(context: Context, key: String, value: String?): PrefResult<Boolean> =
        PrefResult(prefs(context).edit().putString(key, value).commit())

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean): PrefResult<Boolean> =
        PrefResult(prefs(context).edit().putBoolean(key, value).commit())

    /** Stores the login's mother-name model as JSON. */
    @JvmStatic
    fun setMotherModel(context: Context, data: Any?): PrefResult<Boolean> =
        putString(context, KEY_MOTHER_MODEL, if (data == null) null else Gson().toJson(data))

    /** The stored mother-name model, or null when none was stored. */
    @JvmStatic
    fun getMotherModel(context: Context): PrefResult<JsonObject?> {
        val json = prefs(context).getString(KEY_MOTHER_MODEL, null)
        val model = try {
            if (json.isNullOrEmpty()) null else JsonParser.parseString(json).asJsonObject
        } catch (e: Exception) {
            null
        }
        return PrefResult(model)
    }
}
