package com.ralleria.android.neutron.auth.usecase.parentalpin.create

import com.ralleria.android.neutron.modulesapi.core.GenericError

/** Why a pin could not be created. */
sealed class CreateParentalPinError : GenericError() {
    object ParentalPinAlreadySetError : CreateParentalPinError()
}
