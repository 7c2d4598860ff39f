package com.ralleria.android.neutron.reporting.management.integrationapi.gdpr

import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Links the start-up with the consent screen: the start-up asks for the consent flow through
 * [consentFlowTriggerSubject] and waits on [consentFlowCompletedSubject], which the consent view
 * model completes once the user has updated or skipped the notice.
 */
@Singleton
class GdprConsentFlowRepository @Inject constructor() {

    val consentFlowTriggerSubject: PublishSubject<Unit> = PublishSubject.create()

    val consentFlowCompletedSubject: CompletableSubject = CompletableSubject.create()
}
