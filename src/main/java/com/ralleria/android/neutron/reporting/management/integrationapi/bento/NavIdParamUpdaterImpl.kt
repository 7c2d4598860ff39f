package com.ralleria.android.neutron.reporting.management.integrationapi.bento

import com.quadafen.android.bento.core.BentoCache
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater

/**
 * Writes the nav id into the Bento app context data, where the report builders read it.
 */
class NavIdParamUpdaterImpl : NavIdParamUpdater {
    override fun getNavId(): String? = BentoCache.getAppContextData().navId

    override fun setNavId(navId: String?) {
        BentoCache.getAppContextData().navId = navId
    }
}
