package com.ralleria.android.neutron.auth.usecase.check

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/** Shares the result of each access check; subscribers get the latest one first. */
@Singleton
class AuthCheckInfoSharedStatePublisher @Inject constructor() {
    private val subject = BehaviorSubject.create<AuthCheckInfo>()

    val latestAuthCheckInfoObservable: Observable<AuthCheckInfo> get() = subject.hide()

    fun publish(authCheckInfo: AuthCheckInfo) = subject.onNext(authCheckInfo)
}
