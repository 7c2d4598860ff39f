/*
 * Fetches subscription details for the latest content access method and parses their term as an
 * ISO-8601 period. A missing access method or an unparsable term becomes a GenericError result
 * rather than a stream error.
 */
package com.ralleria.android.neutron.auth.usecase.user

import com.ralleria.android.auth.api.AuthSuiteOperations
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import org.threeten.bp.Period
import timber.log.Timber
import javax.inject.Inject

class GetUserSubscriptionPeriodUseCaseImpl @Inject constructor(
    private val authSuiteOperations: AuthSuiteOperations,
    private val authCheckInfoRepository: AuthCheckInfoRepository
) : GetUserSubscriptionPeriodUseCase {

    /**
     * This is read on each use, so every execute call uses the access method from the latest
     * auth check info.
     */
    private val accessMethod get() = authCheckInfoRepository.latestAuthCheckInfo.contentAccessMethod

    override fun execute(): Single<OperationResult<Period, GenericError>> {
        return if (accessMethod == null) {
            // The missing method is only logged. The caller still gets an error result, not an
            // exception.
            Timber.e(NullPointerException("contentAccessMethod must be not null to obtain subscription period"))
            Single.just(toOperationError(GenericError()))
        } else {
            // Errors emitted by getSubscriptionDetails are not mapped here and reach the
            // subscriber as stream errors.
            authSuiteOperations.getSubscriptionDetails(accessMethod!!)
                .map {
                    try {
                        // Period.parse expects ISO-8601 text, so "P1M" gives one month. A null
                        // term or text such as "monthly" throws and ends in the catch.
                        toOperationSuccess(Period.parse(it.successData?.term))
                    } catch (e: Exception) {
                        Timber.e(e)
                        toOperationError(GenericError())
                    }
                }
        }
    }
}
