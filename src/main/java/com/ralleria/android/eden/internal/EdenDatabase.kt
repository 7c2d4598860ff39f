/*
 * Keeps one shared SQLite helper, created lazily from the application context, whose single table
 * stores each row's JSON text under a rising id.
 */
package com.ralleria.android.eden.internal

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.ralleria.android.eden.internal.queue.repository.ItemsRepository
import com.ralleria.android.eden.internal.queue.repository.PersistentItemsRepository

/** The app's one Eden database: the batches of events not yet sent. */
internal class EdenDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, NAME, null, VERSION) {

    /**
     * AUTOINCREMENT keeps ids rising and never reuses the id of a deleted row, so ordering by id
     * follows insertion.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE ${PersistentItemsRepository.TABLE} (" +
                "${PersistentItemsRepository.COLUMN_ID} INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "${PersistentItemsRepository.COLUMN_JSON} TEXT NOT NULL)"
        )
    }

    /**
     * No migration runs, and only the version 1 schema is ever created.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    fun persistentItemsRepository(): ItemsRepository = PersistentItemsRepository(this)

    companion object {
        private const val NAME = "eden_events.db"
        private const val VERSION = 1

        @Volatile
        private var instance: EdenDatabase? = null

        // The volatile read skips the lock once the helper exists, and the second check inside the
        // lock stops two threads from building two helpers.
        fun getDatabase(context: Context): EdenDatabase =
            instance ?: synchronized(this) {
                instance ?: EdenDatabase(context.applicationContext).also { instance = it }
            }
    }
}
