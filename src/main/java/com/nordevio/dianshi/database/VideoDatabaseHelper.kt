/*
 * Stores playlist source configs in a local SQLite database, along with favourite channels and
 * watch history for each config and a separate list of saved programs. The config table is the
 * parent. Collect and history rows carry its id, and every query and clear on them filters by it.
 * Cascading foreign keys remove them when their config is deleted. Writers use writableDatabase
 * and readers use readableDatabase, and cursor rows are mapped into bean objects. onCreate seeds
 * one default config, so a fresh database starts with a config id to attach data to.
 */
package com.nordevio.dianshi.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.nordevio.dianshi.APP
import com.nordevio.dianshi.bean.Collect
import com.nordevio.dianshi.bean.Config
import com.nordevio.dianshi.bean.History
import com.nordevio.dianshi.bean.SaveProgramBean

class VideoDatabaseHelper(context: Context) : SQLiteOpenHelper(
    context,
    "video_database.db",
    null,

    1
) {

    // SQLite enforces foreign keys, and so the ON DELETE CASCADE below, only when enabled per
    // connection.
    override fun onConfigure(db: SQLiteDatabase) {
        db.setForeignKeyConstraintsEnabled(true)
    }

    override fun onCreate(db: SQLiteDatabase) {
        // Config names are UNIQUE, so addConfig with a name already stored fails and insert
        // returns -1.
        val createConfigTable = """
            CREATE TABLE $TABLE_CONFIG (
                $COLUMN_CFG_ID INTEGER PRIMARY KEY AUTOINCREMENT,
                $COLUMN_CFG_NAME TEXT NOT NULL UNIQUE,
                $COLUMN_CFG_URL TEXT NOT NULL
            )
        """.trimIndent()
        db.execSQL(createConfigTable)

        // cUrl is UNIQUE across the whole table, not per config, so a second addCollect with the
        // same URL is ignored even when it is for another config.
        val createCollectTable = """
            CREATE TABLE $TABLE_COLLECT (
                $COLUMN_C_ID INTEGER PRIMARY KEY AUTOINCREMENT,
                $COLUMN_C_NAME TEXT NOT NULL,
                $COLUMN_C_URL TEXT UNIQUE NOT NULL,
                $COLUMN_C_TIME INTEGER NOT NULL,
                $COLUMN_C_CONFIG_ID INTEGER NOT NULL,
                FOREIGN KEY ($COLUMN_C_CONFIG_ID) REFERENCES $TABLE_CONFIG($COLUMN_CFG_ID) ON DELETE CASCADE
            )
        """.trimIndent()
        db.execSQL(createCollectTable)


        // The composite UNIQUE lets a channel appear once per config, which addHistory relies on
        // to replace a row rather than duplicate it.
        val createHistoryTable = """
            CREATE TABLE $TABLE_HISTORY (
                $COLUMN_H_ID INTEGER PRIMARY KEY AUTOINCREMENT,
                $COLUMN_H_NAME TEXT NOT NULL,
                $COLUMN_H_URL TEXT NOT NULL,
                $COLUMN_H_TIME INTEGER NOT NULL,
                $COLUMN_H_CONFIG_ID INTEGER NOT NULL,
                FOREIGN KEY ($COLUMN_H_CONFIG_ID) REFERENCES $TABLE_CONFIG($COLUMN_CFG_ID) ON DELETE CASCADE,
                UNIQUE($COLUMN_H_NAME, $COLUMN_H_URL, $COLUMN_H_CONFIG_ID)
            )
        """.trimIndent()

        db.execSQL(createHistoryTable)


        // Saved programs have no foreign key to config, so clearConfig leaves them in place.
        val createSaveTable = """
            CREATE TABLE $TABLE_SAVE_PROGRAM (
                $COLUMN_SAVE_ID INTEGER PRIMARY KEY AUTOINCREMENT,
                $COLUMN_NAME TEXT NOT NULL,
                $COLUMN_TIME INTEGER NOT NULL
            )
        """.trimIndent()
        db.execSQL(createSaveTable)


        // In a fresh table this seed row gets configId 1, the first AUTOINCREMENT value.
        val values = ContentValues().apply {
            put(COLUMN_CFG_NAME, "默认")
            put(COLUMN_CFG_URL, "https://ghproxy.net/https://raw.githubusercontent.com/example-user/tv/main/itvlist.txt")
        }
        db.insert(TABLE_CONFIG, null, values)

    }


    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {

    }

    /**
     * Matches by name within one config, not by URL, and reads only the id column. It returns true
     * when at least one row matches.
     */
    fun isCollected(cName: String, configId: Long): Boolean {
        val db = readableDatabase

        val cursor = db.query(
            TABLE_COLLECT,
            arrayOf(COLUMN_C_ID),
            "$COLUMN_C_NAME = ? AND $COLUMN_C_CONFIG_ID = ?",
            arrayOf(cName, configId.toString()),
            null,
            null,
            null
        )

        val exists = cursor.moveToFirst()
        cursor.close()

        return exists
    }

    /**
     * Returns the number of rows deleted, or 0 when nothing matched. Several rows go at once if
     * the same name was stored under different URLs.
     */
    fun removeCollect(cName: String, configId: Long): Int {
        val db = writableDatabase
        return db.delete(
            TABLE_COLLECT,
            "$COLUMN_C_NAME = ? AND $COLUMN_C_CONFIG_ID = ?",
            arrayOf(cName, configId.toString())
        )
    }

    /**
     * Stamps the current wall-clock time, which getAllCollect sorts on. Returns the new row id, or
     * -1 when CONFLICT_IGNORE skipped the insert because the URL already exists; the older row
     * then keeps its time.
     */
    fun addCollect(cName: String, cUrl: String, configId: Long): Long {
        val db = writableDatabase
        val values = ContentValues().apply {
            put(COLUMN_C_NAME, cName)
            put(COLUMN_C_URL, cUrl)
            put(COLUMN_C_TIME, System.currentTimeMillis())
            put(COLUMN_C_CONFIG_ID, configId)
        }
        return db.insertWithOnConflict(
            TABLE_COLLECT,
            null,
            values,
            SQLiteDatabase.CONFLICT_IGNORE
        )
    }

    /**
     * Removes only this config's favourites; other configs keep theirs.
     */
    fun clearCollect(configId: Long) {
        val db = writableDatabase
        db.delete(TABLE_COLLECT, "$COLUMN_C_CONFIG_ID = ?", arrayOf(configId.toString()))
    }

    /**
     * Sorts newest first by cTime, and returns an empty list when the config has no favourites or
     * no such config exists.
     */
    fun getAllCollect(configId: Long): List<Collect> {
        val db = readableDatabase
        val cursor = db.query(
            TABLE_COLLECT,
            null,
            "$COLUMN_C_CONFIG_ID = ?",
            arrayOf(configId.toString()),
            null,
            null,
            "${COLUMN_C_TIME} DESC"
        )

        val collectList = mutableListOf<Collect>()

        with(cursor) {
            if (moveToFirst()) {
                do {
                    val id = getLong(getColumnIndexOrThrow(COLUMN_C_ID))
                    val name = getString(getColumnIndexOrThrow(COLUMN_C_NAME))
                    val url = getString(getColumnIndexOrThrow(COLUMN_C_URL))
                    val time = getLong(getColumnIndexOrThrow(COLUMN_C_TIME))
                    collectList.add(Collect(id, name, url, time))
                } while (moveToNext())
            }
        }
        cursor.close()

        return collectList
    }





    /**
     * CONFLICT_REPLACE deletes any row with the same name, URL and config and inserts a fresh one.
     * A rewatched channel therefore gets a new hId and the current time, and moves to the top of
     * getAllHistory.
     */
    fun addHistory(historyName: String, historyUrl: String, configId: Long) {
        val db = writableDatabase
        val values = ContentValues().apply {
            put(COLUMN_H_NAME, historyName)
            put(COLUMN_H_URL, historyUrl)
            put(COLUMN_H_TIME, System.currentTimeMillis())
            put(COLUMN_H_CONFIG_ID, configId)
        }

        db.insertWithOnConflict(TABLE_HISTORY, null, values, SQLiteDatabase.CONFLICT_REPLACE)

    }

    /**
     * Maps rows the same way getAllCollect does: newest first, with an empty list when nothing
     * matches.
     */
    fun getAllHistory(configId: Long): List<History> {
        val db = readableDatabase
        val cursor = db.query(
            TABLE_HISTORY,
            null,
            "$COLUMN_H_CONFIG_ID = ?",
            arrayOf(configId.toString()),
            null,
            null,
            "${COLUMN_H_TIME} DESC"
        )

        val historyList = mutableListOf<History>()

        with(cursor) {
            if (moveToFirst()) {
                do {
                    val id = getLong(getColumnIndexOrThrow(COLUMN_H_ID))
                    val name = getString(getColumnIndexOrThrow(COLUMN_H_NAME))
                    val url = getString(getColumnIndexOrThrow(COLUMN_H_URL))
                    val time = getLong(getColumnIndexOrThrow(COLUMN_H_TIME))
                    historyList.add(History(id, name, url, time))
                } while (moveToNext())
            }
        }
        cursor.close()

        return historyList
    }

    /**
     * Removes only this config's history; other configs keep theirs.
     */
    fun clearHistory(configId: Long) {
        val db = writableDatabase
        db.delete(TABLE_HISTORY, "$COLUMN_H_CONFIG_ID = ?", arrayOf(configId.toString()))
    }


    /**
     * Returns the new configId, or -1 when the insert fails, as with a duplicate name.
     */
    fun addConfig(configName: String, configUrl: String): Long {
        val db = writableDatabase
        val values = ContentValues().apply {
            put(COLUMN_CFG_NAME, configName)
            put(COLUMN_CFG_URL, configUrl)
        }
        return db.insert(TABLE_CONFIG, null, values)
    }

    /**
     * Deletes every config row, the seeded default included, and with them their collect and
     * history rows.
     */
    fun clearConfig() {
        val db = writableDatabase
        db.delete(TABLE_CONFIG, null, null)
    }


    /**
     * The query has no ORDER BY, and the seeded default is included until clearConfig removes it.
     */
    fun getAllConfigs(): List<Config> {
        val db = readableDatabase
        val cursor = db.query(TABLE_CONFIG, null, null, null, null, null, null)

        val configList = mutableListOf<Config>()

        with(cursor) {
            if (moveToFirst()) {
                do {
                    val id = getLong(getColumnIndexOrThrow(COLUMN_CFG_ID))
                    val name = getString(getColumnIndexOrThrow(COLUMN_CFG_NAME))
                    val url = getString(getColumnIndexOrThrow(COLUMN_CFG_URL))

                    configList.add(Config(id, name, url))
                } while (moveToNext())
            }
        }
        cursor.close()

        return configList
    }


    /**
     * Sorts newest first on the time passed into addSaveProgram, not on insertion order.
     */
    fun getAllSavePrograms(): List<SaveProgramBean> {
        val db = readableDatabase
        val cursor = db.query(
            TABLE_SAVE_PROGRAM,
            null,
            null, null, null, null,
            "${COLUMN_TIME} DESC"
        )

        val list = mutableListOf<SaveProgramBean>()

        with(cursor) {
            if (moveToFirst()) {
                do {
                    val id = getLong(getColumnIndexOrThrow(COLUMN_SAVE_ID))
                    val name = getString(getColumnIndexOrThrow(COLUMN_NAME))
                    val time = getLong(getColumnIndexOrThrow(COLUMN_TIME))
                    list.add(SaveProgramBean(id, name, time))
                } while (moveToNext())
            }
        }
        cursor.close()
        return list
    }


    /**
     * Returns the new saveId, or -1 if the insert failed; the shared list is refreshed in both
     * cases.
     */
    fun addSaveProgram(name: String, time: Long): Long {
        val db = writableDatabase
        val values = ContentValues().apply {
            put(COLUMN_NAME, name)
            put(COLUMN_TIME, time)
        }

        val insert = db.insert(TABLE_SAVE_PROGRAM, null, values)

        // Re-reads the whole table right after the insert and publishes it to the shared saveList.
        // Observers then see the new entry in time-descending order.
        APP.commonViewModel.saveList.value = getAllSavePrograms()

        return insert
    }

}

const val TABLE_CONFIG = "config"

const val COLUMN_CFG_ID = "configId"

const val COLUMN_CFG_NAME = "configName"

const val COLUMN_CFG_URL = "configUrl"

const val TABLE_COLLECT = "collect"

const val COLUMN_C_ID = "cId"

const val COLUMN_C_NAME = "cName"

const val COLUMN_C_URL = "cUrl"

const val COLUMN_C_TIME = "cTime"

/**
 * Shares its name with COLUMN_CFG_ID, so a collect row's configId refers to the config that owns
 * it.
 */
const val COLUMN_C_CONFIG_ID = "configId"


const val TABLE_HISTORY = "history"

const val COLUMN_H_ID = "hId"

const val COLUMN_H_NAME = "historyName"

const val COLUMN_H_URL = "historyUrl"

const val COLUMN_H_TIME = "historyTime"

/**
 * Shares its name with COLUMN_CFG_ID, so a history row's configId refers to the config that owns
 * it.
 */
const val COLUMN_H_CONFIG_ID = "configId"



const val TABLE_SAVE_PROGRAM = "save_program"

const val COLUMN_SAVE_ID = "saveId"

const val COLUMN_NAME = "name"

const val COLUMN_TIME = "time"
