package com.quadafen.util

/** Takes the errors of the player context. */
fun interface ErrorHandler {
    fun fail(exception: PlayerException)
}
