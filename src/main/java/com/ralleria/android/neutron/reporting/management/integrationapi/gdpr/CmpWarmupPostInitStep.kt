/*
 * Warms up consent management once app initialization has finished. This only happens when
 * initialization succeeded and the loaded app configuration either enables GDPR or has ad choices
 * in its policy info. In every other case the returned Completable completes and does nothing.
 */
package com.ralleria.android.neutron.reporting.management.integrationapi.gdpr

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import com.quadafen.android.cmp.ConsentManagement
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.util.OperationResult
import io.reactivex.Completable
import javax.inject.Inject

class CmpWarmupPostInitStep @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val consentManagement: ConsentManagement
) : PostInitializationStep {

    override fun onInitializationComplete(initializationResult: OperationResult<*, *>): Completable {
        // fromAction defers the work until the caller subscribes, so the configuration is read at
        // subscription time and not when this method is called.
        return Completable.fromAction {
            if(initializationResult.success) {
                val appConfiguration = appConfigurationHolder.get()
                // Either flag is enough to warm up; if both are false, warmUp is skipped.
                if (appConfiguration.isGdprEnabled || appConfiguration.policyInfo.hasAdChoices) {
                    consentManagement.warmUp()
                }
            }
        }
    }
}
