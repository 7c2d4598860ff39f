package com.ralleria.android.auth.internal.accessauthorization.boundary

/** The sign-in service's check that the device may play a resource group; throws when it may not. */
interface GroupAccessAuthorizationProvider {
    suspend fun getAccessAuthorizationForResourceGroup(resourceGroup: String)
}
