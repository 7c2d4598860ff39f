/*
 * Stores video sessions through SessionDao, converting rows to SessionModel when reading and back
 * to rows when writing. Each save or delete goes to the DAO first and then pushes every touched
 * mgid into one shared subject. Observers filter that stream for their own mgid and re-read the
 * row, so they see the stored state after the change, which is SessionModelNotFound after a
 * delete. Series lookups depend on the DAO returning rows newest first.
 */
package com.quadafen.playplex.session

import com.quadafen.playplex.session.database.SessionDao
import com.quadafen.playplex.session.database.SessionEntity
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionModelNotFound
import com.quadafen.playplex.session.database.SessionModelResponse
import com.quadafen.playplex.session.database.SessionType
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/** The video sessions in the session database; every save or delete is told to its observers. */
@Singleton
class VideoSessionRepositoryImpl @Inject constructor(
    private val dao: SessionDao
) : VideoSessionRepository, VideoSessionRepositoryWriter {

    /**
     * toSerialized keeps onNext calls from different threads from overlapping. A PublishSubject
     * replays nothing, so a new observer receives no value until the next change.
     */
    private val changedMgids = PublishSubject.create<String>().toSerialized()

    override fun getSessionForMgId(mgid: String): SessionModelResponse =
        dao.findByMgid(mgid)?.toModel() ?: SessionModelNotFound

    /**
     * There is no initial emission, so callers that need the current value call getSessionForMgId
     * themselves.
     */
    override fun observeSessionForMgId(mgid: String): Observable<SessionModelResponse> =
        changedMgids.filter { it == mgid }.map { getSessionForMgId(mgid) }

    /**
     * firstOrNull keeps the DAO's updatedAt-descending order, so the first match is the newest.
     * Example: given rows at 300 (watched) and 200 (playhead 50), the 200 row is returned under
     * SessionInProgressRule, but the 300 row is returned when includeWatched is true.
     */
    override fun getMostRecentSessionForSeries(
        seriesMgid: String,
        type: SessionType,
        includeWatched: Boolean,
        rule: VideoSessionFilterRules
    ): SessionModel? =
        dao.findForSeries(seriesMgid, type.name)
            .map { it.toModel() }
            .firstOrNull { (includeWatched && it.isWatched) || rule.matches(it) }

    override fun getSessionForMovieByMgid(mgid: String, rule: VideoSessionFilterRules): SessionModel? =
        (getSessionForMgId(mgid) as? SessionModel)?.takeIf { rule.matches(it) }

    override fun saveSession(session: SessionModel) {
        dao.insert(session.toEntity())
        changedMgids.onNext(session.mgid)
    }

    override fun deleteSessionEntries(sessions: List<SessionModel>) {
        val mgids = sessions.map { it.mgid }
        dao.deleteByMgids(mgids)
        mgids.forEach(changedMgids::onNext)
    }

    /**
     * valueOf throws IllegalArgumentException if a row's type text is not a SessionType name.
     */
    private fun SessionEntity.toModel() = SessionModel(
        seriesMgid = seriesMgid,
        mgid = mgid,
        type = SessionType.valueOf(type),
        playheadPosition = playheadPosition,
        videoLength = videoLength,
        isWatched = watched,
        contentSession = contentSession,
        updatedAt = updatedAt
    )

    private fun SessionModel.toEntity() = SessionEntity().also {
        it.mgid = mgid
        it.seriesMgid = seriesMgid
        it.type = type.name
        it.playheadPosition = playheadPosition
        it.videoLength = videoLength
        it.watched = isWatched
        it.contentSession = contentSession
        it.updatedAt = updatedAt
    }
}
