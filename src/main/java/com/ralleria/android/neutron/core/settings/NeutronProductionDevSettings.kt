package com.ralleria.android.neutron.core.settings

import android.content.res.Resources
import com.quadafen.playplex.settings.dev.AuthEnvironment
import com.quadafen.playplex.settings.dev.DevSettings
import com.ralleria.android.neutron.modulesapi.dev.ApiType

/** The dev settings of a release build: the live feed, production sign-in, the root check on; nothing can be changed. */
class NeutronProductionDevSettings(resources: Resources) : DevSettings {
    override fun getFeedType(): ApiType = ApiType.LIVE

    override fun getAuthEnvironment(): AuthEnvironment = NeutronApiType.fromApiType(feedType).authEnvironment

    override fun isRootedDeviceCheckEnabled(): Boolean = true
}
