package com.nordevio.dianshi.utils.lzy

import android.content.Context

/**
 * 播放器音量设置：voice 为音量（0..1），voiceMode 为是否开启声音
 */
class MyPreferencesHelper(context: Context) {

    /**
     * This is a separate file from SPUtils' dj_sp, so clearing one leaves the other intact.
     */
    private val preferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Defaults to full volume. The setter does not clamp the value, so callers must keep it within
     * 0..1.
     */
    var voice: Float
        get() = preferences.getFloat(KEY_VOICE, 1f)
        set(value) = preferences.edit().putFloat(KEY_VOICE, value).apply()

    /**
     * Sound is on until it is set otherwise.
     */
    var voiceMode: Boolean
        get() = preferences.getBoolean(KEY_VOICE_MODE, true)
        set(value) = preferences.edit().putBoolean(KEY_VOICE_MODE, value).apply()

    companion object {
        private const val PREFERENCES_NAME = "my_preferences"
        private const val KEY_VOICE = "voice"
        private const val KEY_VOICE_MODE = "voice_mode"
    }
}
