package com.ralleria.android.neutron.auth.usecase.signup

import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single

/** Creates an account with its main profile, signs in to it and answers with the access check that follows. */
interface UserSignUpUseCase {
    fun execute(
        email: String,
        password: String,
        profile: ProfileInput,
        marketingOptStatus: MarketingOptStatus
    ): Single<OperationResult<AuthCheckInfo, GenericError>>
}
