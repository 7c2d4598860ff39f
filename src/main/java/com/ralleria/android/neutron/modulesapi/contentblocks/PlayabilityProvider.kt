package com.ralleria.android.neutron.modulesapi.contentblocks

import com.quadafen.playplex.main.model.CoreModel

/** Tells what stands between an item and its playback: auth, sign-in, a blocked access or the parental pin. */
interface PlayabilityProvider {
    fun needsAuthForPlayback(item: CoreModel): Boolean

    fun isBlockedFromPlayback(item: CoreModel): Boolean

    fun needsSignInForPlayback(item: CoreModel): Boolean

    fun needsParentalPin(item: CoreModel): Boolean
}
