package com.ralleria.android.eden.internal.parsing

import com.google.gson.GsonBuilder
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import org.threeten.bp.Instant

/** Instants go out as ISO-8601 text, e.g. "2026-12-17T09:30:00Z". */
internal fun GsonBuilder.registerInstantConverter(): GsonBuilder =
    registerTypeAdapter(Instant::class.java, JsonSerializer<Instant> { src, _, _ -> JsonPrimitive(src.toString()) })
