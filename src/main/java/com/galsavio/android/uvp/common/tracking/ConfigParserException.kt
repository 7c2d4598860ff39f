package com.galsavio.android.uvp.common.tracking

/** An expression of the tracking configuration that ConfigParser cannot read. */
class ConfigParserException(message: String) : Exception(message)
