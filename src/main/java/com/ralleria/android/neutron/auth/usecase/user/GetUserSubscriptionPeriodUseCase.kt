package com.ralleria.android.neutron.auth.usecase.user

import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single
import org.threeten.bp.Period

/** The term of the signed-in user's subscription. */
interface GetUserSubscriptionPeriodUseCase {
    fun execute(): Single<OperationResult<Period, GenericError>>
}
