/*
 * Registers the injected screen-state receiver with the application as a post-initialization step,
 * whatever the initialization result was.
 */
package com.quadafen.playplex.tv.common.screen

import android.app.Application
import com.sybenia.shared.android.device.screen.ScreenStateReceiver
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import com.quadafen.util.OperationResult
import io.reactivex.Completable
import javax.inject.Inject

class ScreenStatePostInitialization @Inject constructor(
    private val screenStateReceiver: ScreenStateReceiver,
    private val application: Application,
) : PostInitializationStep {

    override fun onInitializationComplete(initializationResult: OperationResult<*, *>): Completable {
        registerScreenStateReceiver()
        // Registration runs synchronously during this call, so the returned Completable is already
        // complete.
        return Completable.complete()
    }

    private fun registerScreenStateReceiver() {
        screenStateReceiver.registerScreenStateReceiver(application)
    }
}
