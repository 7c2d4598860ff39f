/*
 * Session events as a closed set. Each subclass's accept calls the acceptor overload for its own
 * type, so a handler gets the concrete event without a cast. The session manager publishes the
 * seven lifecycle objects and SessionError.
 */
package com.quadafen.playplex.cast.internal.event

/** What the cast session manager tells of the session; each event picks its own handler of an acceptor. */
internal sealed class SessionEvent {
    /**
     * Each subclass overrides this so that the static type of this picks the matching overload.
     */
    abstract fun accept(acceptor: SessionEventAcceptor)

    object SessionStartedEvent : SessionEvent() {
        override fun accept(acceptor: SessionEventAcceptor) = acceptor.accept(this)
    }

    object SessionEndedEvent : SessionEvent() {
        override fun accept(acceptor: SessionEventAcceptor) = acceptor.accept(this)
    }

    object SessionStartingEvent : SessionEvent() {
        override fun accept(acceptor: SessionEventAcceptor) = acceptor.accept(this)
    }

    object SessionResumedEvent : SessionEvent() {
        override fun accept(acceptor: SessionEventAcceptor) = acceptor.accept(this)
    }

    object SessionResumingEvent : SessionEvent() {
        override fun accept(acceptor: SessionEventAcceptor) = acceptor.accept(this)
    }

    object SessionSuspendedEvent : SessionEvent() {
        override fun accept(acceptor: SessionEventAcceptor) = acceptor.accept(this)
    }

    object SessionEndingEvent : SessionEvent() {
        override fun accept(acceptor: SessionEventAcceptor) = acceptor.accept(this)
    }

    /**
     * Carries the failure, for instance a GeneralChromecastException naming the session's error
     * code.
     */
    data class SessionError(val throwable: Throwable) : SessionEvent() {
        override fun accept(acceptor: SessionEventAcceptor) = acceptor.accept(this)
    }

    data class RouteSelectChangedEvent(val selected: Boolean) : SessionEvent() {
        override fun accept(acceptor: SessionEventAcceptor) = acceptor.accept(this)
    }

    data class RouteAvailabilityChangedEvent(val available: Boolean) : SessionEvent() {
        override fun accept(acceptor: SessionEventAcceptor) = acceptor.accept(this)
    }
}
