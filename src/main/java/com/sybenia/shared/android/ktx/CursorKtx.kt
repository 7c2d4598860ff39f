package com.sybenia.shared.android.ktx

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri

/** Queries every row of [uri] with the given columns. */
fun ContentResolver.queryUri(uri: Uri, projection: Array<String>): Cursor? =
    query(uri, projection, null, null, null)

/** Maps each row of this cursor, from the first, with [mapper]. */
fun <T> Cursor.toList(mapper: (Cursor) -> T): List<T> {
    val items = ArrayList<T>(count)
    if (moveToFirst()) {
        do {
            items.add(mapper(this))
        } while (moveToNext())
    }
    return items
}

/** Maps the first row of this cursor with [mapper]; null when it has no row. */
fun <T> Cursor.first(mapper: (Cursor) -> T): T? = if (moveToFirst()) mapper(this) else null
