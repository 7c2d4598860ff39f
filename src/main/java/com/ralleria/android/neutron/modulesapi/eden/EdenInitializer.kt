package com.ralleria.android.neutron.modulesapi.eden

import android.app.Application

/** Starts Eden and turns it on or off with the user's consent. */
interface EdenInitializer {
    fun init(application: Application)
    fun setEnabled(enabled: Boolean)
}
