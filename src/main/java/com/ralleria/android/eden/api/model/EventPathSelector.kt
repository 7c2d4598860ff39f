package com.ralleria.android.eden.api.model

/** A JSON path of a field that is cut from every event before it is sent. */
data class EventPathSelector(val selector: String)
