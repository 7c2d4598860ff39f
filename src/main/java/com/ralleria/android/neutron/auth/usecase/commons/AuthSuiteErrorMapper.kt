package com.ralleria.android.neutron.auth.usecase.commons

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.core.GenericError

/** Turns a sign-in service error into the error that the app shows; what a subclass doesn't map is a [GenericError]. */
abstract class AuthSuiteErrorMapper {
    open fun mapError(networkErrorModel: NetworkErrorModel): GenericError = GenericError()
}
