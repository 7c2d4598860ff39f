package com.sybenia.shared.network.util

import android.net.Uri

/** Adds query parameters to URLs. */
object UrlFormatter {

    /** [url] with [name]=[value] added as a query parameter. */
    fun appendRequiredParam(url: String, name: String, value: Any): String =
        Uri.parse(url).buildUpon().appendQueryParameter(name, value.toString()).build().toString()

    /** [url] with [name]=[value] added, or [url] unchanged when [value] is null. */
    fun appendOptionalParam(url: String, name: String, value: Any?): String =
        if (value == null) url else appendRequiredParam(url, name, value)

    @JvmName("appendOptionalParamTo")
    fun String.appendOptionalParam(name: String, value: Any?): String = appendOptionalParam(this, name, value)
}
