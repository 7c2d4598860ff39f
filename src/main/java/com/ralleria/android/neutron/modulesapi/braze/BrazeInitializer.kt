package com.ralleria.android.neutron.modulesapi.braze

import android.app.Application

/** Starts Braze and turns it on or off with the user's consent. */
interface BrazeInitializer {
    fun init(application: Application)
    fun setEnabled(enabled: Boolean)
}
