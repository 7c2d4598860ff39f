/*
 * Runs the advertising ID use case as a step after app initialization and hands back its
 * Completable for the caller to chain or wait on.
 */
package com.ralleria.android.neutron.commons.player.advertisingid

import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import com.ralleria.android.neutron.modulesapi.player.ads.AdvertIdUseCase
import com.quadafen.util.OperationResult
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Callback after app initialization, retrieves the advertising ID.
 */

class AdvertisingIdPostInitStep @Inject constructor(
    private val advertIdUseCase: AdvertIdUseCase
) : PostInitializationStep {

    /**
     * The initialization result is not read, so this step behaves the same whatever it holds.
     */
    override fun onInitializationComplete(initializationResult: OperationResult<*, *>): Completable {
        return advertIdUseCase.execute()
    }
}
