/*
 * Implements the app's Adjust initializer. It builds an AdjustConfig from the application, the
 * client config's app token and an environment chosen from the local config, then hands it to the
 * wrapper, which also receives the enable switch.
 */
package com.ralleria.android.neutron.adjust.internal

import android.app.Application
import com.adjust.sdk.AdjustConfig
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.adjust.AdjustClientConfig
import com.ralleria.android.neutron.modulesapi.adjust.AdjustInitializer
import javax.inject.Inject

/** Starts Adjust with the flavour's app token, in the sandbox for builds that are not production. */
internal class AdjustInitializerImpl @Inject constructor(
    private val adjustWrapper: AdjustWrapper,
    private val adjustClientConfig: AdjustClientConfig,
    private val appLocalConfig: AppLocalConfig
) : AdjustInitializer {

    override fun init(application: Application) {
        // Only a production build is sent to Adjust's production environment; any other build goes
        // to the sandbox.
        val environment =
            if (appLocalConfig.isProduction) AdjustConfig.ENVIRONMENT_PRODUCTION else AdjustConfig.ENVIRONMENT_SANDBOX
        adjustWrapper.init(AdjustConfig(application, adjustClientConfig.appToken, environment))
    }

    /**
     * Keeps no state of its own; the wrapper gets every value passed in.
     */
    override fun setEnabled(enabled: Boolean) {
        adjustWrapper.setEnabled(enabled)
    }
}
