package com.sybenia.shared.android.ktx

/** A span with where it stands in its text and its flags. */
data class SpanInfo<T>(
    val what: T,
    val start: Int = 0,
    val end: Int = 0,
    val flags: Int = 0
)
