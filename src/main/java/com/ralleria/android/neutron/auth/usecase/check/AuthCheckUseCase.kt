package com.ralleria.android.neutron.auth.usecase.check

import com.quadafen.util.OperationResult
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import io.reactivex.Single

/** Asks the sign-in service whether this device may play locked content, and keeps the answer. */
interface AuthCheckUseCase {
    fun execute(performAuthorizationCheck: Boolean = true): Single<OperationResult<AuthCheckInfo, NetworkErrorModel>>
}
