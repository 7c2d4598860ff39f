package com.sybenia.shared.core.error

import android.app.Application

/** A crash and interaction reporting service, started once with the application. */
interface CrashReporting {
    fun init(application: Application)

    fun setInteractionName(interactionName: String)
}
