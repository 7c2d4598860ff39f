package com.ralleria.android.neutron.modulesapi.adjust

import android.app.Application

/** Starts Adjust and turns it on or off with the user's consent. */
interface AdjustInitializer {
    fun init(application: Application)
    fun setEnabled(enabled: Boolean)
}
