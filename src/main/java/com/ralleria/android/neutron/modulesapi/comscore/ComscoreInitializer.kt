package com.ralleria.android.neutron.modulesapi.comscore

import android.app.Application

/** Starts Comscore and turns it on or off with the user's consent. */
interface ComscoreInitializer {
    fun init(application: Application)
    fun setEnabled(enabled: Boolean)
}
