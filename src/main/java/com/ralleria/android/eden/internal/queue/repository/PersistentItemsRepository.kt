/*
 * Stores each serialized batch as a row of the events table, reads the rows back sorted by id, and
 * deletes the sent ones by id. The ids come from the database, so a delete matches rows only for
 * items read through getAll.
 */
package com.ralleria.android.eden.internal.queue.repository

import android.content.ContentValues
import android.database.sqlite.SQLiteOpenHelper

/** Keeps the batches in the Eden database, so unsent events outlive the app's process. */
internal class PersistentItemsRepository(private val database: SQLiteOpenHelper) : ItemsRepository {

    override fun add(json: String) {
        database.writableDatabase.insert(TABLE, null, ContentValues().apply { put(COLUMN_JSON, json) })
    }

    override fun getAll(): List<SavedItem> =
        database.readableDatabase.query(TABLE, arrayOf(COLUMN_ID, COLUMN_JSON), null, null, null, null, COLUMN_ID)
            .use { cursor ->
                generateSequence { if (cursor.moveToNext()) SavedItem(cursor.getLong(0), cursor.getString(1)) else null }
                    .toList()
            }

    override fun delete(items: List<SavedItem>) {
        val db = database.writableDatabase
        // All deletes share one transaction: if one throws, endTransaction in finally runs without
        // setTransactionSuccessful and none of them is kept; an id with no row deletes nothing.
        db.beginTransaction()
        try {
            items.forEach { db.delete(TABLE, "$COLUMN_ID = ?", arrayOf(it.id.toString())) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        const val TABLE = "events"
        const val COLUMN_ID = "id"
        const val COLUMN_JSON = "json"
    }
}
