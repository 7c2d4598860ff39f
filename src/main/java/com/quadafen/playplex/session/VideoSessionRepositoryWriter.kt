package com.quadafen.playplex.session

import com.quadafen.playplex.session.database.SessionModel

/** Saves and deletes stored video sessions. */
interface VideoSessionRepositoryWriter {
    fun saveSession(session: SessionModel)

    fun deleteSessionEntries(sessions: List<SessionModel>)
}
