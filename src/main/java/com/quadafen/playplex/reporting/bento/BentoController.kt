package com.quadafen.playplex.reporting.bento

import com.quadafen.android.bento.core.AppContextData
import com.quadafen.android.bento.core.BentoCache
import javax.inject.Inject

/** The app's hold on Bento's shared state: the app context data that every report carries. */
class BentoController @Inject constructor() {

    fun getAppContextData(): AppContextData = BentoCache.getAppContextData()
}
