/*
 * Requests the status with the toolbar logo color schema and converts only a success value into an
 * AuthCheckInfo. The conversion looks for the first access method in use that grants the
 * configured group and, when none does, falls back to the first method in use. The result is
 * stamped with the time of conversion and carries no subscription or promo-code details.
 */
package com.ralleria.android.neutron.auth.usecase.check

import com.quadafen.util.OperationResult
import com.quadafen.util.mapSuccessResult
import com.ralleria.android.auth.api.AuthSuiteOperations
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.accessstatus.model.SubscriptionStatus
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import io.reactivex.Single
import org.threeten.bp.Instant
import javax.inject.Inject

/**
 * Reads the device's content access from the sign-in service: authorized when an access method in
 * use grants the app's resource group, otherwise unauthorized with what the device is signed in with.
 */
class ContentAccessStatusUseCase @Inject constructor(
    private val authSuiteOperations: AuthSuiteOperations,
    private val authConfig: AuthConfig
) {
    fun execute(): Single<OperationResult<AuthCheckInfo, NetworkErrorModel>> =
        authSuiteOperations.checkContentAccessStatus(authConfig.toolBarLogoColorSchema)
            .mapSuccessResult { it.toAuthCheckInfo() }

    private fun ContentAccessStatus.toAuthCheckInfo(): AuthCheckInfo {
        // Takes the first match in list order. An empty list or no match gives null, which leads
        // to the Unauthorized branch.
        val granting = accessMethodsInUse.firstOrNull { authConfig.authGroup in it.authorizedResourceGroups }
        // Taken when the response is converted, not when the request was sent.
        val checkedAt = Instant.now()
        return if (granting != null) {
            // At most one of isOnHold and isOnGracePeriod can be true, since both compare the
            // single subscriptionStatus.
            AuthCheckInfo.Authorized(
                deviceId = deviceId,
                profileId = currentProfileId,
                isLoggedInWithRalleriaAccount = accountId != null,
                accountId = accountId,
                contentAccessMethod = granting,
                checkedAt = checkedAt,
                subscriptionDetails = null,
                promoCodeDetails = null,
                isOnHold = subscriptionStatus == SubscriptionStatus.ON_HOLD,
                isOnGracePeriod = subscriptionStatus == SubscriptionStatus.GRACE_PERIOD
            )
        } else {
            // Null on an empty list. isLoggedInWithMVPD below checks every method, but cobranding
            // comes only from this first one. For example, with a non-branded method first and an
            // Mvpd method second, the flag is true and cobranding is null.
            val method = accessMethodsInUse.firstOrNull()
            AuthCheckInfo.Unauthorized(
                deviceId = deviceId,
                profileId = currentProfileId,
                isLoggedInWithRalleriaAccount = accountId != null,
                contentAccessMethod = method,
                accountId = accountId,
                checkedAt = checkedAt,
                isLoggedInWithMVPD = accessMethodsInUse.any { it is ContentAccessMethod.Mvpd },
                cobranding = (method as? ContentAccessMethod.WithCobranding)?.cobranding,
                subscriptionDetails = null,
                promoCodeDetails = null,
                isOnHold = subscriptionStatus == SubscriptionStatus.ON_HOLD,
                isOnGracePeriod = subscriptionStatus == SubscriptionStatus.GRACE_PERIOD
            )
        }
    }
}
