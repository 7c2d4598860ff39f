package com.ralleria.android.neutron.bento.internal.appcontextdata.updater

import com.quadafen.android.bento.core.AppContextData

/** Keeps the fields of Bento's app context data current from the app's state. */
interface BentoAppContextDataUpdater {
    fun startUpdating(appContextData: AppContextData)
}

/** Hands Bento the visitor id (vuid) each time it is known. */
interface BentoVuidProvider {
    fun setupVuidProvider(setVuid: (vuid: String) -> Unit)
}
