package com.ralleria.android.neutron.modulesapi.core.splash.init

import com.ralleria.android.auth.api.base.model.NetworkErrorModel

/** Why the start-up could not finish. */
sealed class InitializationErrorModel {
    /** The country or the app configuration could not be loaded. */
    data class ConfigFetchError(val cause: Throwable) : InitializationErrorModel()

    /** The sign-in service could not tell whether the user may watch. */
    data class AuthStatusCheckError(val networkErrorModel: NetworkErrorModel) : InitializationErrorModel()
}
