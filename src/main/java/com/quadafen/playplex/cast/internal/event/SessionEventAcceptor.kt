/*
 * Handlers for session events, each with an empty default, so an implementer overrides only the
 * events it needs. The base class can be created as a do-nothing acceptor.
 */
package com.quadafen.playplex.cast.internal.event

internal interface SessionEventAcceptor {

    fun accept(event: SessionEvent.SessionStartedEvent) {}

    fun accept(event: SessionEvent.SessionEndedEvent) {}

    fun accept(event: SessionEvent.SessionStartingEvent) {}

    fun accept(event: SessionEvent.SessionResumedEvent) {}

    fun accept(event: SessionEvent.SessionResumingEvent) {}

    fun accept(event: SessionEvent.SessionSuspendedEvent) {}

    fun accept(event: SessionEvent.SessionEndingEvent) {}

    fun accept(error: SessionEvent.SessionError) {}

    fun accept(event: SessionEvent.RouteSelectChangedEvent) {}

    fun accept(event: SessionEvent.RouteAvailabilityChangedEvent) {}

    open class SessionEventAcceptorBase: SessionEventAcceptor {}

    /**
     * Only started and ended sessions are mapped to connect and disconnect. Starting, resuming,
     * resumed, suspended and ending events call neither callback.
     */
    abstract class ConnectivityAcceptor: SessionEventAcceptor {
        override fun accept(event: SessionEvent.SessionStartedEvent) {
            onConnected()
        }

        override fun accept(event: SessionEvent.SessionEndedEvent) {
            onDisconnected()
        }

        abstract fun onConnected()

        abstract fun onDisconnected()
    }
}
