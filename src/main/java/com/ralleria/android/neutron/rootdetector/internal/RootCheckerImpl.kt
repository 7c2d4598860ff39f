/*
 * Decides whether the device counts as rooted, but only runs checks in production or when the dev
 * setting enables them, otherwise answering false. When checks run, the RootBeer result is the
 * returned value, and the Play Integrity check is also run once, guarded by a shared-preferences
 * flag, without changing that value.
 */
package com.ralleria.android.neutron.rootdetector.internal

import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.rootdetector.RootChecker
import com.ralleria.android.neutron.rootdetector.internal.integrity.IntegrityRootCheckUseCase
import com.ralleria.android.neutron.rootdetector.internal.integrity.IntegritySharedPrefsWrapper
import com.ralleria.android.neutron.rootdetector.internal.rootbeer.RootBeerCheckUseCase
import com.quadafen.playplex.settings.dev.DevSettings
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class RootCheckerImpl @Inject constructor(
    private val appLocalConfig: AppLocalConfig,
    private val rootBeerCheckUseCase: RootBeerCheckUseCase,
    private val integrityRootCheckUseCase: IntegrityRootCheckUseCase,
    private val sharedPrefsWrapper: IntegritySharedPrefsWrapper,
    private val devSettings: DevSettings
) : RootChecker {

    override fun isDeviceRooted(): Single<Boolean> =
        if (appLocalConfig.isProduction || devSettings.isRootedDeviceCheckEnabled) {
            rootBeerCheckUseCase.execute()
                .flatMap { handleIntegrityCheck(it) }
        } else {
            Single.just(false)
        }

    private fun handleIntegrityCheck(rootDetectedByRootBeer: Boolean): Single<Boolean> =
        if (sharedPrefsWrapper.wasIntegrityCheckExecuted) {
            Single.just(rootDetectedByRootBeer)
        } else {
            executeIntegrityCheck().map { rootDetectedByRootBeer }
        }

    private fun executeIntegrityCheck(): Single<Boolean> =
        integrityRootCheckUseCase.execute()
            .doOnSuccess {
                // The integrity use case turns its errors into a false result, so this flag is set
                // even after a failed attempt, and later calls skip the integrity check for good.
                sharedPrefsWrapper.wasIntegrityCheckExecuted = true
            }
            .map { it.successData }
}
