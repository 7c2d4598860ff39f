package com.ralleria.android.neutron.reporting.error

import android.util.Log
import com.newrelic.agent.android.NewRelic
import timber.log.Timber

/** Hands the errors logged through Timber to New Relic as handled exceptions. */
internal class CrashReportingTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority >= Log.ERROR) {
            NewRelic.recordHandledException(t ?: RuntimeException(message))
        }
    }
}
