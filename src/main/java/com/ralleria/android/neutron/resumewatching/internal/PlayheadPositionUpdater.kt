package com.ralleria.android.neutron.resumewatching.internal

import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Playhead
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionModel
import javax.inject.Inject

/**
 * Puts the user's stored viewing position on episodes, clips and movies: where playback stopped
 * and the video's length, from the video's saved session. Content without a session is unchanged.
 */
class PlayheadPositionUpdater @Inject constructor(
    private val videoSessionRepository: VideoSessionRepository
) {
    fun <T : CoreModel> updateModels(models: List<T>): List<T> = models.map(::updateModel)

    @Suppress("UNCHECKED_CAST")
    fun <T : CoreModel> updateModel(model: T): T {
        val canHavePlayhead = model is Episode || model is Clip || (model is SeriesItem && model.isMovie())
        if (!canHavePlayhead) return model
        val session = videoSessionRepository.getSessionForMgId(model.mgid) as? SessionModel ?: return model
        val playhead = Playhead(session.playheadPosition, session.videoLength)
        return when (model) {
            is Episode -> model.copy(playhead = playhead)
            is Clip -> model.copy(playhead = playhead)
            is SeriesItem -> model.copy(playhead = playhead)
            else -> model
        } as T
    }
}
