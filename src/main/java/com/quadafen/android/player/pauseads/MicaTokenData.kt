/*
 * Groups the four values passed alongside a MicaPauseAdUrl; the advertising ID may be null.
 */
package com.quadafen.android.player.pauseads

data class MicaTokenData(
    val appInstanceUserId: AppInstanceUserId,
    val advertisingId: AdvertisingId?,
    val authRequired: AuthRequired,
    val mvpdProvider: MVPDProvider
)
