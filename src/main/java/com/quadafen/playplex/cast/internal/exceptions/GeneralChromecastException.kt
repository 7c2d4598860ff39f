package com.quadafen.playplex.cast.internal.exceptions

/** A cast request that the receiver refused. */
class GeneralChromecastException(message: String) : Exception(message)
