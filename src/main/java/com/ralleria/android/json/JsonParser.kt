package com.ralleria.android.json

import com.google.gson.Gson

/** Reads one JSON document as a [type]. */
class JsonParser<T>(private val type: Class<T>, private val gson: Gson = Gson()) {
    fun fromJson(json: String): T = gson.fromJson(json, type)
}
