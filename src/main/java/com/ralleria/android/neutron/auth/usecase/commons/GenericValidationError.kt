package com.ralleria.android.neutron.auth.usecase.commons

import com.ralleria.android.neutron.modulesapi.core.GenericError

/** A use case error that a form shows through its [ValidationError]. */
abstract class GenericValidationError(val validationError: ValidationError) : GenericError(), ValidationError by validationError
