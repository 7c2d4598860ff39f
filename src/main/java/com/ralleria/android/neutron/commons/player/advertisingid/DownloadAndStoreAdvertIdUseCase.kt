/*
 * Downloads the advertising ID and writes it to storage through onlyIf, gated on the FreeWheel
 * flag in the player flavor config.
 */
package com.ralleria.android.neutron.commons.player.advertisingid

import com.sybenia.shared.rx.onlyIf
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.ads.AdvertIdUseCase
import com.quadafen.util.advertising.id.DownloadAdvertIdUseCase
import io.reactivex.Completable

/**
 * Use case that downloads advertising ID through DownloadAdvertIdUseCase
 * and saves it using AdvertisingIdStorageWriter.
 */

class DownloadAndStoreAdvertIdUseCase(
    private val downloadAdvertIdUseCase: DownloadAdvertIdUseCase,
    private val advertisingIdStorageWriter: AdvertisingIdStorageWriter,
    private val playerFlavorConfig: PlayerFlavorConfig
) : AdvertIdUseCase {

    /**
     * The flag is read each time execute is called, not when the use case is built.
     */
    override fun execute(): Completable =
        onlyIf(playerFlavorConfig.adsConfig.freeWheelEnabled) {
            downloadAdvertIdUseCase()
                .onErrorReturnItem("")
                .doOnSuccess(::saveIntoStorage)
                .ignoreElement()
        }

    private fun saveIntoStorage(advertId: String) {
        advertisingIdStorageWriter.advertisingId = advertId
    }
}
