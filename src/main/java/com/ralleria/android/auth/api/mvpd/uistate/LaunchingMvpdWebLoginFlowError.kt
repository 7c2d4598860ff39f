/*
 * Lists the ways that launching the provider page can fail: three singletons and one that carries
 * the service's error.
 */
package com.ralleria.android.auth.api.mvpd.uistate

import com.ralleria.android.auth.api.base.model.NetworkErrorModel

/** Why the provider's sign-in page could not be shown. */
sealed class LaunchingMvpdWebLoginFlowError {
    object UserCancelledError : LaunchingMvpdWebLoginFlowError()
    object BrowserNotInstalledError : LaunchingMvpdWebLoginFlowError()
    object PageNotLoaded : LaunchingMvpdWebLoginFlowError()
    /**
     * Keeps the NetworkErrorModel, so callers can tell a service failure apart from a browser or
     * page problem.
     */
    data class NetworkError(val errorModel: NetworkErrorModel) : LaunchingMvpdWebLoginFlowError()
}
