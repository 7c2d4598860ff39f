/*
 * Loads the listed policy types once, when the view model is created, and exposes the policies, a
 * loading flag and the current selection as LiveData. On success the fetch in init fills policies,
 * clears loading and preselects the first pair. Later selections come from showLegalDocument,
 * which also emits a navigation event and reports the click. The screen mode read from saved state
 * decides whether the accept button and the version are shown. Subscriptions live in disposables
 * and are cleared in onCleared.
 */
package com.sybenia.android.neutron.legal.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.legal.holder.LegalScreenModeHolder
import com.sybenia.android.neutron.legal.reporting.BalaLegalDocumentReporter
import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.android.neutron.modulesapi.legal.GetAvailablePoliciesUseCase
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.nullableMutableLiveData
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BalaLegalDocumentsViewModel @Inject constructor(
        getAvailablePoliciesUseCase: GetAvailablePoliciesUseCase,
        exceptionHandler: BaseExceptionHandler,
        savedStateHandle: SavedStateHandle,
        private val balaLegalReporter: BalaLegalDocumentReporter
) : ViewModel(), BalaLegalDocumentsNavigationEventPublisher {

    private val disposables = CompositeDisposable()

    /**
     * The list starts empty so observers have a value before the fetch completes.
     */
    private val _policies = mutableLiveData<List<Pair<PolicyType, Policy>>>(emptyList())
    val policies: LiveData<List<Pair<PolicyType, Policy>>> = _policies

    /**
     * Loading is set to false only on a successful fetch, so after an error it stays true.
     */
    private val _loading = mutableLiveData(true)
    val loading: LiveData<Boolean> = _loading

    private val _policySelected = nullableMutableLiveData<Pair<PolicyType, Policy>>()
    val policySelected: LiveData<Pair<PolicyType, Policy>> = _policySelected

    private val _policyNavigationEvent = SingleLiveEvent<Pair<PolicyType, Policy>>()
    override val policyNavigationEvent: LiveData<Pair<PolicyType, Policy>> = _policyNavigationEvent

    private val _goBackEvent = SingleLiveEvent<Void>()
    override val goBackEvent: LiveData<Void> = _goBackEvent

    /**
     * The mode is read once from saved state at construction, so it is fixed for the life of this
     * view model.
     */
    private val legalScreenModeHolder = savedStateHandle.get<LegalScreenModeHolder>()
    private val legalScreenMode = legalScreenModeHolder.legalScreenMode

    /**
     * The button shows only when loading has finished and the mode is false. Loading false with
     * mode false gives true, and mode true gives false whatever loading is.
     */
    val acceptButtonVisible = loading.map { !it && !legalScreenMode }

    /**
     * This is a plain value, not LiveData, because the mode cannot change after construction.
     */
    val versionVisible = legalScreenMode

    private val policyTypes = listOf(
            PolicyType.PRIVACY_POLICY,
            PolicyType.TERMS_CONDITIONS,
            PolicyType.PRIVACY_POLICY_CHANGES,
            PolicyType.PRIVACY_POLICY_FAQ,
            PolicyType.AD_CHOICES_DISCLOSURE,
            PolicyType.COOKIE_PRIVACY_POLICY
    )

    init {
        // The fetch runs on io and delivers on the main thread, so the LiveData can be set through
        // value. On success the first pair becomes the initial selection, which requires a
        // non-empty result.
        disposables += getAvailablePoliciesUseCase.execute(policyTypes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = exceptionHandler::handleException,
                        onSuccess = {
                            _policies.value = it
                            _loading.value = false
                            _policySelected.value = it.first()
                        }
                )
    }

    override fun onCleared() {
        disposables.clear()
    }

    /**
     * Updates the selection and emits the same pair as a navigation event, then reports only the
     * policy type.
     */
    fun showLegalDocument(policy: Pair<PolicyType, Policy>) {
        _policySelected.value = policy
        _policyNavigationEvent.value = policy
        balaLegalReporter.onLegalElementClick(policy.first)
    }

    fun goBack() {
        _goBackEvent.call()
    }
}
