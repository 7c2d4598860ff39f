/*
 * Follows the cast session through the session manager's callbacks. Starting and resuming set
 * CONNECTING, and a suspend also sets CONNECTING. Started and resumed build a fresh receiver
 * player, while failures and the session's end set DISCONNECTED. Each callback ends by publishing
 * a session event on the shared subject, after any state change. Only the player built on the
 * latest connect is live: the earlier one is cleared first, and the session's end also disposes
 * the work held by the disconnect handler.
 */
package com.quadafen.playplex.cast.internal

import android.content.Context
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.quadafen.playplex.cast.integrationapi.CastManager
import com.quadafen.playplex.cast.integrationapi.CastManagerProvider
import com.quadafen.playplex.cast.integrationapi.CastSubjectHolder
import com.quadafen.playplex.cast.integrationapi.ConnectionState
import com.quadafen.playplex.cast.integrationapi.RemotePlayer
import com.quadafen.playplex.cast.integrationapi.continuousplayback.CastDisconnectHandler
import com.quadafen.playplex.cast.integrationapi.continuousplayback.CastUpNext
import com.quadafen.playplex.cast.internal.event.SessionEvent
import com.quadafen.playplex.cast.internal.exceptions.GeneralChromecastException
import com.quadafen.playplex.cast.internal.player.CastRemotePlayer
import com.quadafen.playplex.cast.internal.player.CastRemotePlayerReporter
import com.quadafen.playplex.cast.internal.player.PlaybackHandler
import com.quadafen.playplex.cast.internal.wrapper.RemoteMediaClientWrapper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * The app's cast session, as the cast context's session manager tells it: while a session is on, the
 * player is the receiver's (over the session's media channel); each change goes out as a session event.
 */
@Singleton
internal class CastManagerImpl @Inject constructor(
    @ApplicationContext context: Context,
    private val castSubjectHolder: CastSubjectHolder,
    private val playbackHandlerProvider: Provider<PlaybackHandler>,
    private val videoMetadataCreator: VideoMetadataCreator,
    private val castMetadataResponseHandler: CastMetadataResponseHandler,
    private val castUpNext: CastUpNext,
    private val castDisconnectHandler: CastDisconnectHandler,
    private val castRemotePlayerReporter: CastRemotePlayerReporter
) : CastManager, CastManagerProvider, SessionManagerListener<CastSession> {

    /**
     * Read by isConnectedOrConnecting; only the session callbacks below change it.
     */
    override var connectionState = ConnectionState.DISCONNECTED
        private set
    /**
     * Starts as RemotePlayer.NONE; it is replaced on each connect and reset only when the session
     * ends.
     */
    override var player: RemotePlayer = RemotePlayer.NONE
        private set

    /**
     * Registers at construction, so this singleton hears session callbacks from the moment it is
     * first injected.
     */
    init {
        CastContext.getSharedInstance(context).sessionManager.addSessionManagerListener(this, CastSession::class.java)
    }

    override fun provide(): CastManager = this

    override fun onSessionStarting(session: CastSession) = connecting(SessionEvent.SessionStartingEvent)

    override fun onSessionStarted(session: CastSession, sessionId: String) = connected(session, SessionEvent.SessionStartedEvent)

    override fun onSessionStartFailed(session: CastSession, error: Int) = failed(error)

    /**
     * This callback only announces the end; the state and player change in onSessionEnded.
     */
    override fun onSessionEnding(session: CastSession) = castSubjectHolder.sessionSubject.onNext(SessionEvent.SessionEndingEvent)

    override fun onSessionEnded(session: CastSession, error: Int) {
        // The old player is cleared before it is dropped, then the session's held work is
        // disposed; the event goes out last, so listeners already see DISCONNECTED and NONE.
        player.clear()
        player = RemotePlayer.NONE
        connectionState = ConnectionState.DISCONNECTED
        castDisconnectHandler.onDisconnected()
        castSubjectHolder.sessionSubject.onNext(SessionEvent.SessionEndedEvent)
    }

    override fun onSessionResuming(session: CastSession, sessionId: String) = connecting(SessionEvent.SessionResumingEvent)

    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) = connected(session, SessionEvent.SessionResumedEvent)

    override fun onSessionResumeFailed(session: CastSession, error: Int) = failed(error)

    /**
     * A suspended session counts as CONNECTING rather than DISCONNECTED and keeps its player until
     * a resume replaces it or the session ends.
     */
    override fun onSessionSuspended(session: CastSession, reason: Int) {
        connectionState = ConnectionState.CONNECTING
        castSubjectHolder.sessionSubject.onNext(SessionEvent.SessionSuspendedEvent)
    }

    private fun connecting(event: SessionEvent) {
        connectionState = ConnectionState.CONNECTING
        castSubjectHolder.sessionSubject.onNext(event)
    }

    private fun connected(session: CastSession, event: SessionEvent) {
        // Clears any earlier player, such as the one kept through a suspend, before building one
        // on this session's media client. The state and event follow, so listeners see the new
        // player.
        player.clear()
        player = CastRemotePlayer(
            RemoteMediaClientWrapper(session.remoteMediaClient),
            videoMetadataCreator,
            castSubjectHolder.videoSubject,
            playbackHandlerProvider.get(),
            castMetadataResponseHandler,
            castUpNext,
            castDisconnectHandler,
            castRemotePlayerReporter
        )
        connectionState = ConnectionState.CONNECTED
        castSubjectHolder.sessionSubject.onNext(event)
    }

    /**
     * A failed start or resume sets DISCONNECTED but leaves the player as it was; the error code
     * goes into the exception message.
     */
    private fun failed(error: Int) {
        connectionState = ConnectionState.DISCONNECTED
        castSubjectHolder.sessionSubject.onNext(SessionEvent.SessionError(GeneralChromecastException("Cast session failed: $error")))
    }
}
