/*
 * Shows one legal policy. showPolicy either uses a policy that was passed in or fetches it by
 * type, and updateUI then publishes the title, the raw content and an accessibility text, ends
 * loading and reports receipt. The policy and type stored by updateUI are what onBackPressed
 * reports, so that call depends on content having arrived. Fetch subscriptions are held in
 * disposables and cleared in onCleared.
 */
package com.sybenia.android.neutron.legal.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.legal.reporting.LegalDocumentReporter
import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.android.neutron.modulesapi.legal.GetPolicyUseCase
import com.sybenia.shared.android.util.HtmlUtil
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LegalDocumentViewModel @Inject constructor(
    private val policyUseCase: GetPolicyUseCase,
    private val exceptionHandler: BaseExceptionHandler,
    private val reporter: LegalDocumentReporter
) : ViewModel(), LegalDocumentNavigationEventPublisher {

    /**
     * These are set only in updateUI, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var policy: Policy
    private lateinit var policyType: PolicyType

    private val disposables = CompositeDisposable()

    private val _contentLoading = mutableLiveData(true)
    val contentLoading: LiveData<Boolean> = _contentLoading

    private val _title = mutableLiveData("")
    val title: LiveData<String> = _title

    private val _content = mutableLiveData("")
    val content: LiveData<String> = _content

    /**
     * The announcement is public and mutable and is set in updateUI from the title plus the result
     * of HtmlUtil.fromHtml on the text.
     */
    val accessibilityAnnouncement = SingleLiveEvent<String>()

    private val _goBackEvent = SingleLiveEvent<Void>()
    override val goBackEvent: LiveData<Void> = _goBackEvent

    override fun onCleared() {
        disposables.clear()
    }

    fun onBackPressed() {
        reporter.onBackPressed(policy, policyType)
    }

    /**
     * A pair that already holds a Policy is shown at once with no fetch. Only a null second
     * triggers getPolicy, whose subscription is added to disposables.
     */
    fun showPolicy(policy: Pair<PolicyType, Policy?>) =
        policy.second?.let {
            updateUI(it, policy.first)
        } ?: run {
            getPolicy(policy.first).addTo(disposables)
        }

    private fun getPolicy(policyType: PolicyType): Disposable {
        // Only the observing side is moved to the main thread, so updateUI sets the LiveData
        // values there.
        return policyUseCase.execute(policyType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = exceptionHandler::handleException,
                onSuccess = { updateUI(it, policyType) }
            )
    }

    fun goBack() {
        _goBackEvent.call()
    }

    private fun updateUI(policy: Policy, policyType: PolicyType) {
        accessibilityAnnouncement.value = "${policy.title} " +
            "\n ${HtmlUtil.fromHtml(policy.text)}"
        // content gets the raw policy text, unlike the announcement, which uses the converted
        // text.
        _content.value = policy.text
        _title.value = policy.title
        this.policy = policy
        this.policyType = policyType
        _contentLoading.value = false
        reporter.onPolicyInfoReceived(policy, policyType)
    }
}
