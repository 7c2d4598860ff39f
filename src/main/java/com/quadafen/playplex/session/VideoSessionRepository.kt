package com.quadafen.playplex.session

import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionModelResponse
import com.quadafen.playplex.session.database.SessionType
import io.reactivex.Observable

/** Reads the stored video sessions. Lookups block; call them off the main thread where possible. */
interface VideoSessionRepository {
    fun getSessionForMgId(mgid: String): SessionModelResponse

    /** Emits the session of [mgid] each time it is saved or deleted. */
    fun observeSessionForMgId(mgid: String): Observable<SessionModelResponse>

    /**
     * The series' session of [type] saved last among those that meet [rule], or watched ones when
     * [includeWatched]; null when there is none.
     */
    fun getMostRecentSessionForSeries(
        seriesMgid: String,
        type: SessionType,
        includeWatched: Boolean,
        rule: VideoSessionFilterRules
    ): SessionModel?

    /** The session of the movie [mgid] when it meets [rule], else null. */
    fun getSessionForMovieByMgid(mgid: String, rule: VideoSessionFilterRules): SessionModel?
}
