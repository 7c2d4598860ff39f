/*
 * Adapts the coroutine-based AuthSuiteOperations into the Rx AuthSuiteOperations declared in this
 * package, so Rx callers can use a suspend implementation. Every method passes its arguments
 * unchanged to the suspend function of the same name inside rxSingle, and the adapter keeps no
 * state of its own.
 */
package com.ralleria.android.auth.api

import com.ralleria.android.auth.api.accesssettings.model.AccessFlowRoot
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenInputEntity
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenResponse
import com.ralleria.android.auth.api.subscription.model.StreamingDevicesResponseEntity
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.quadafen.util.OperationResult
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

/**
 * The qualified receiver is the coroutines interface, while the unqualified return type resolves
 * to the Rx interface of this package.
 */
public fun com.ralleria.android.auth.api.coroutines.AuthSuiteOperations.toRx(): AuthSuiteOperations = object : AuthSuiteOperations {
    override fun checkContentAccessStatus(cobrandingLogoSchema: LogoSchema): Single<OperationResult<ContentAccessStatus, NetworkErrorModel>> {
        // rxSingle is cold: the suspend call starts only when the Single is subscribed, runs again
        // on each new subscription, and uses Dispatchers.Default since no context is given.
        // Disposing cancels the coroutine. A thrown exception arrives as onError, while errors
        // carried inside OperationResult arrive through onSuccess.
        return rxSingle { this@toRx.checkContentAccessStatus(cobrandingLogoSchema) }
    }

    override fun checkAccessAuthorizationForGroup(resourceGroup: String): Single<OperationResult<Unit, NetworkErrorModel>> {
        return rxSingle{this@toRx.checkAccessAuthorizationForGroup(resourceGroup)}
    }

    override fun getMediaToken(input: MediaTokenInputEntity): Single<OperationResult<MediaTokenResponse, NetworkErrorModel>> {
        return rxSingle { this@toRx.getMediaToken(input) }
    }

    override fun getEdenReportingToken(): Single<OperationResult<String, NetworkErrorModel>> {
        return rxSingle { this@toRx.getEdenReportingToken() }
    }

    override fun getSubscriptionDetails(contentAccessMethod: ContentAccessMethod): Single<OperationResult<SubscriptionDetailsResponse, NetworkErrorModel>> {
        return rxSingle { this@toRx.getSubscriptionDetails(contentAccessMethod) }
    }

    override fun dropAllContentAccess(): Single<OperationResult<Unit, NetworkErrorModel>> {
        return rxSingle { this@toRx.dropAllContentAccess() }
    }

    override fun getStreamConcurrencyDevices(): Single<OperationResult<StreamingDevicesResponseEntity, NetworkErrorModel>> {
        return rxSingle { this@toRx.getStreamConcurrencyDevices() }
    }

    override fun getAccessFlowRoots(): Single<OperationResult<List<AccessFlowRoot>, NetworkErrorModel>> {
        // The list is emitted as returned, so an empty list is a normal success value.
        return rxSingle { this@toRx.getAccessFlowRoots() }
    }
}
