package com.quadafen.playplex.cast.internal.exceptions

/** A video that could not be started on the receiver. */
class LoadVideoException(message: String) : Exception(message)
