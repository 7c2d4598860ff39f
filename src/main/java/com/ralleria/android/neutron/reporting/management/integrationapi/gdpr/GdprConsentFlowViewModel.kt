/*
 * Bridges the consent-flow repository and the UI. Each emission of the trigger subject sets the
 * consent management instance on a LiveData event, on the main thread, so an observer can start
 * the flow. An UPDATE or NOTICE_SKIPPED from consent management completes the repository's
 * completion subject. Both subscriptions start in init and are cleared in onCleared.
 */
package com.ralleria.android.neutron.reporting.management.integrationapi.gdpr

import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import com.quadafen.android.cmp.ConsentManagement
import com.quadafen.android.cmp.GdprUpdate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GdprConsentFlowViewModel @Inject constructor(
    private val gdprConsentFlowRepository: GdprConsentFlowRepository,
    private val consentManagement: ConsentManagement,
) : ViewModel() {

    val onConsentManagementReady = SingleLiveEvent<ConsentManagement>()

    private val disposables = CompositeDisposable()

    init {
        disposables += gdprConsentFlowRepository.consentFlowTriggerSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onConsentManagementReady.value = consentManagement }

        // There is no observeOn here, so these handlers run on whichever thread gdprUpdates emits
        // on.
        disposables += consentManagement.gdprUpdates.subscribe { update ->
            when (update) {
                GdprUpdate.UPDATE -> onConsentUpdated()
                GdprUpdate.NOTICE_SKIPPED -> onNoticeSkipped()
                else -> {
                    // do nothing
                }
            }
        }
    }

    fun onConsentUpdated() {
        // An accepted update and a skipped notice end the flow the same way, by completing the
        // subject rather than emitting a value.
        gdprConsentFlowRepository.consentFlowCompletedSubject.onComplete()
    }

    fun onNoticeSkipped() {
        gdprConsentFlowRepository.consentFlowCompletedSubject.onComplete()
    }

    override fun onCleared() {
        disposables.clear()
    }
}
