package com.ralleria.android.neutron.auth.usecase.check

import android.content.Intent
import com.quadafen.util.OperationResult
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import io.reactivex.Single

/** Signs in with a provider's single sign-on link that the app was opened with, if the intent holds one. */
interface AuthUsingIntentUseCase {
    fun execute(initialIntent: Intent): Single<OperationResult<IntentResult, NetworkErrorModel>>
}

/** The intent to go on with, and whether it was a sign-on link that got processed. */
data class IntentResult(
    val intent: Intent,
    val processedSSODeeplink: Boolean
)
