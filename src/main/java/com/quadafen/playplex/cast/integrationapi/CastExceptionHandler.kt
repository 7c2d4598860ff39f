package com.quadafen.playplex.cast.integrationapi

/** Where the cast streams' failures go. */
interface CastExceptionHandler {
    fun handleException(throwable: Throwable)
}
