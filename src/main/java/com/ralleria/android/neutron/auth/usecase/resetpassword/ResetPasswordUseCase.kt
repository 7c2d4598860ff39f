package com.ralleria.android.neutron.auth.usecase.resetpassword

import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single

/** Asks the sign-in service to mail the account of an e-mail a link to set a new password. */
interface ResetPasswordUseCase {
    fun execute(email: String): Single<OperationResult<Unit, GenericError>>
}
