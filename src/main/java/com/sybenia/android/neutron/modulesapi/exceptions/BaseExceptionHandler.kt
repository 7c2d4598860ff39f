package com.sybenia.android.neutron.modulesapi.exceptions

/** Takes an error that a job caught and could not recover from, for logging and crash reports. */
interface BaseExceptionHandler {
    fun handleException(message: String, throwable: Throwable)

    /** As above, under the error's own message. */
    fun handleException(throwable: Throwable) = handleException(throwable.message.orEmpty(), throwable)
}
