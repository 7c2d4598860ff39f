/*
 * Links a remote player to session storage: after attach it listens on the holder's video and
 * session subjects, passes every video event to the time tracker, tracks the current item, swaps
 * the next-video provider when the series changes, and stores a session when a video changes or
 * ends, or the session ends. When a video ends, the provider's next item, if not empty, is loaded
 * and played on the remote player. Each finished save is sent back onto the same video subject as
 * a progress-saved event. The detach method drops all subscriptions, pending saves and the player.
 */
package com.quadafen.playplex.cast.internal.player

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoType
import com.quadafen.playplex.cast.integrationapi.CastExceptionHandler
import com.quadafen.playplex.cast.integrationapi.CastNextVideoProviderFactory
import com.quadafen.playplex.cast.integrationapi.CastSubjectHolder
import com.quadafen.playplex.cast.integrationapi.RemotePlayer
import com.quadafen.playplex.cast.integrationapi.continuousplayback.NextVideoProvider
import com.quadafen.playplex.cast.integrationapi.model.CastItem
import com.quadafen.playplex.cast.internal.TimeTrackerAcceptor
import com.quadafen.playplex.cast.internal.event.SessionEvent
import com.quadafen.playplex.cast.internal.event.SessionEventAcceptor
import com.quadafen.playplex.cast.internal.event.VideoEvent
import com.quadafen.playplex.cast.internal.event.VideoEventAcceptor
import com.quadafen.playplex.domain.model.ContentInfo
import com.quadafen.playplex.domain.model.VideoSessionInfo
import com.quadafen.playplex.domain.usecases.session.StoreSessionUseCase
import com.quadafen.playplex.session.database.SessionType
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

internal class PlaybackHandler @Inject constructor(
    val nextVideoProviderFactory: CastNextVideoProviderFactory,
    val exceptionHandler: CastExceptionHandler,
    val timeTrackerAcceptor: TimeTrackerAcceptor,
    val storeSessionUseCase: StoreSessionUseCase,
    val castSubjectHolder: CastSubjectHolder
) {
    var remotePlayer: RemotePlayer? = null
    var nextVideoProvider: NextVideoProvider = NextVideoProvider.NONE
    var currentItem: CastItem = CastItem.NONE
    /**
     * Holds both subject subscriptions and every pending save. It is replaced in detach because a
     * disposed CompositeDisposable would dispose anything added to it later.
     */
    var disposables = CompositeDisposable()

    /**
     * Each call adds two more subscriptions, so calls should alternate with detach.
     */
    fun attach(remotePlayer: RemotePlayer) {
        this.remotePlayer = remotePlayer

        castSubjectHolder.videoSubject
            .subscribe({ onVideoEvent(it) }, { error -> exceptionHandler.handleException(error) })
            .addTo(disposables)

        castSubjectHolder.sessionSubject
            .subscribe({ onSessionEvent(it) }, { error -> exceptionHandler.handleException(error) })
            .addTo(disposables)
    }

    fun detach() {
        disposables.dispose()
        disposables = CompositeDisposable()

        // The tracker is disposed here too, so its played time does not carry over into the next
        // attach.
        timeTrackerAcceptor.dispose()

        remotePlayer = null
    }

    private fun onSessionEvent(event: SessionEvent) {
        event.accept(object : SessionEventAcceptor {
            override fun accept(event: SessionEvent.SessionEndingEvent) {
                // No next item is known at session end, so the default empty item is stored as
                // next.
                storeSession(currentItem) //store session on session end
            }

        })
    }

    private fun onVideoEvent(it: VideoEvent) {
        // The tracker sees each event before the handler below, so a save triggered by this event
        // reads the tracker's updated played time.
        it.accept(timeTrackerAcceptor)

        it.accept(object : VideoEventAcceptor {

            override fun accept(event: VideoEvent.VideoChangedEvent) {
                onVideoChanged(event.oldItem, event.newItem)
            }

            override fun accept(event: VideoEvent.VideoEndedEvent) {
                // The next item is looked up from the current item before anything replaces it,
                // and the same item is both saved as next and played.
                val nextVideo = nextVideoProvider.next(currentItem)
                storeSession(currentItem, nextVideo)

                if (!nextVideo.isEmpty()) {
                    onNextVideoFound(nextVideo)
                }
            }

            override fun accept(event: VideoEvent.OnProgressUpdatedEvent) {
                // Updates the current item's playhead in place, with absolute and relative time
                // both set to the reported progress.
                with(currentItem.playhead) {
                    this.absoluteTimeInMs = event.progressMs
                    this.relativeTimeInMs = event.progressMs
                }
            }
        })
    }

    private fun onNextVideoFound(next: CastItem) {
        remotePlayer?.run {
            initVideo(next)
            play()
        }
    }

    private fun onVideoChanged(oldItem: CastItem, newItem: CastItem) {
        // For example, moving between two items with different series ids installs a new provider
        // for the new item's video type. The check uses oldItem, not currentItem, which is only
        // updated afterwards.
        if (oldItem.videoItem.seriesMgid != newItem.videoItem.seriesMgid) {
            onSeriesChanged(newItem)
        }
        currentItem = newItem
        // The outgoing item is saved, not the new one.
        storeSession(oldItem)
    }

    private fun onSeriesChanged(item: CastItem) {
        // The provider is initialised with the item before it is assigned, so the handler never
        // holds an uninitialised provider.
        val nextProvider = nextVideoProviderFactory.provide(item.videoItem.videoType)
        nextProvider.init(item)
        nextVideoProvider = nextProvider
    }

    private fun storeSession(current: CastItem, next: CastItem = CastItem.NONE) {
        val playedTime = timeTrackerAcceptor.playedTimeInMillis
        val position = current.position
        val currentVideoInfo = current.videoItem.toContentInfo()
        val nextVideoInfo = next.videoItem.toContentInfo()

        val sessionInfo = VideoSessionInfo(playedTime, currentVideoInfo, nextVideoInfo, position)
        // Saves are keyed by the current item's series id. Adding the subscription to disposables
        // means detach also cancels saves that have not finished.
        storeSessionUseCase.execute(current.videoItem.seriesMgid, sessionInfo)
            .subscribeBy(
                onError = exceptionHandler::handleException,
                onComplete = { onSessionSaved(current) }
            )
            .addTo(disposables)
    }

    private fun onSessionSaved(item: CastItem) {
        castSubjectHolder.videoSubject.onNext(VideoEvent.VideoProgressSavedEvent(item))
    }

    private fun VideoItem.toContentInfo() = ContentInfo(this.mgid, this.durationInMillis, videoType.toSessionType())

    /**
     * Only clips and episodes map to a session type; any other video type gives null.
     */
    private fun VideoType.toSessionType() =
        when (this) {
            VideoType.CLIP -> SessionType.CLIP
            VideoType.EPISODE -> SessionType.EPISODE
            else -> null
        }

}
