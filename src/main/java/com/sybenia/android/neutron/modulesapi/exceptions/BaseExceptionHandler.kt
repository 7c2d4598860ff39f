package com.sybenia.android.neutron.modulesapi.exceptions

/** Takes an error that a job caught and could not recover from, for logging and crash reports. */
interface BaseExceptionHandler {
    fun handleException(message: String, throwable: Throwable)
}
