package com.quadafen.playplex.domain.model

/** The id of this run of the app, sent with screen and configuration requests. */
class SessionId(private val id: String) {
    fun getId(): String = id
}
