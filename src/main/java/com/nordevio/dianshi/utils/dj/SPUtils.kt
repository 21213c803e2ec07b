package com.nordevio.dianshi.utils.dj

import android.content.Context
import android.content.SharedPreferences
import com.nordevio.dianshi.APP

/**
 * The app's SharedPreferences file. Every call reads the preferences of the current APP.instance,
 * so APP.onCreate must have run first.
 */
class SPUtils private constructor() {

    /**
     * Looked up on every access. Android hands back the same SharedPreferences object per name
     * within a process, so a repeat lookup costs little.
     */
    private val sp: SharedPreferences
        get() = APP.instance.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun getLong(key: String, def: Long = 0L): Long = sp.getLong(key, def)

    fun setLong(key: String, value: Long) {
        // apply() writes to disk in the background. A read right after it already sees the new
        // value.
        sp.edit().putLong(key, value).apply()
    }

    /**
     * getString can return null for a stored null, and def is returned in that case.
     */
    fun getString(key: String, def: String = ""): String = sp.getString(key, def) ?: def

    fun setString(key: String, value: String) {
        sp.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)

    fun setBoolean(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }

    companion object {
        private const val SP_NAME = "dj_sp"

        /** First launch time in ms; 0 until APP writes it. */
        const val SP_INSTALL_TIME = "sp_install_time"
        const val SP_BAIDU_ID = "sp_baidu_id"
        const val SP_UNINSTALL = "sp_uninstall"

        /**
         * Created when the class loads. It holds no Context, so APP.instance is only needed once a
         * getter or setter runs.
         */
        private val instance = SPUtils()

        fun getInstance(): SPUtils = instance
    }
}
