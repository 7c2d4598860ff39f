/*
 * A closed set of player events: ready with content data and URI, close, and critical or
 * non-critical errors with a code and exception.
 */
package com.quadafen.android.player.utils.adapters

sealed class AdaptedEvent {
    data class PlayerReady(val contentItemData: ContentItemData, val contentUri: String) : AdaptedEvent()
    object PlayerClose : AdaptedEvent()
    data class CriticalError(val code: ErrorAdapter.Code, val exception: Throwable) : AdaptedEvent()
    data class NonCriticalError(val code: ErrorAdapter.Code, val exception: Throwable) : AdaptedEvent()
}
