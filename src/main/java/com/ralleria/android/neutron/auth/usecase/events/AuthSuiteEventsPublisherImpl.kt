package com.ralleria.android.neutron.auth.usecase.events

import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.auth.api.accesstoken.model.UserEvent
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.modulesapi.userprofiles.AuthSuiteEventsPublisher
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Listens to the sign-in client's user events from the first start-up on: when the service signed
 * the user out, the access check runs again so that the app's stored access follows.
 */
@Singleton
class AuthSuiteEventsPublisherImpl @Inject constructor(
    private val authSuite: AuthSuite,
    private val authCheckUseCase: AuthCheckUseCase
) : AuthSuiteEventsPublisher {

    private var subscription: Disposable? = null

    @Synchronized
    override fun startPublishing() {
        if (subscription != null) return
        subscription = authSuite.events
            .filter { events -> UserEvent.SignedOut in events }
            .concatMapSingle { authCheckUseCase.execute() }
            .subscribe({ Timber.d("Access checked again after a sign-out: $it") }, Timber::e)
    }
}
