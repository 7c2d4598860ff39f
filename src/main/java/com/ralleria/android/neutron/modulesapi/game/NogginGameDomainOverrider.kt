package com.ralleria.android.neutron.modulesapi.game

/** Dev override that forces the Noggin game domain. */
interface NogginGameDomainOverrider {
    val forceUsingNogginGameDomain: Boolean
}
