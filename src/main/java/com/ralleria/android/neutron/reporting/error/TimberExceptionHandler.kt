package com.ralleria.android.neutron.reporting.error

import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import javax.inject.Inject
import timber.log.Timber

/** Logs a caught error as an error, which the crash reporting tree hands to New Relic. */
class TimberExceptionHandler @Inject constructor() : BaseExceptionHandler {
    override fun handleException(message: String, throwable: Throwable) {
        Timber.e(throwable, message)
    }
}
