/*
 * Backs the account details row of the grown-ups settings screen. Its visibility is set once from
 * the auth roadblock config when the view model is built. A provider title is fetched in the
 * background at the same time, by running the auth provider use case over in-app purchase
 * operations created by the factory. A click reports the event and then emits whatever title is
 * stored at that moment, so a click before the fetch finishes emits null.
 */
package com.ralleria.android.neutron.settings.grownups.internal.account

import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.neutron.auth.usecase.purchase.InAppPurchaseOperationsFactory
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockConfigValueProvider
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.GetAuthProviderUseCase
import com.ralleria.android.neutron.settings.grownups.commons.internal.reporting.SettingsScreenReporter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class AccountDetailsSectionViewModel @Inject constructor(
    inAppPurchaseOperationsFactory: InAppPurchaseOperationsFactory,
    authRoadblockConfigValueProvider: AuthRoadblockConfigValueProvider,
    private val getAuthProviderUseCase: GetAuthProviderUseCase,
    private val reporter: SettingsScreenReporter
) : ViewModel() {

    /**
     * This is read once at construction, so later changes to the config value never reach
     * accountDetailsSectionVisible.
     */
    private val isAccountFlowEnabled = authRoadblockConfigValueProvider.accountFlowEnabled
    val accountDetailsSectionVisible: NonNullMutableLiveData<Boolean> =
        mutableLiveData(isAccountFlowEnabled)

    val openAccountDetailsWithProviderTitleEvent = SingleLiveEvent<String?>()

    private val inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel> =
        inAppPurchaseOperationsFactory.create()
    private val disposables = CompositeDisposable()
    /**
     * This stays null until the use case emits, and it is overwritten on each later emission.
     */
    private var providerTitle: String? = null

    init {
        // This starts the fetch as soon as the view model exists, so the title is usually ready
        // before the first click.
        updateProviderTitle()
    }

    override fun onCleared() {
        disposables.clear()
        // It is destroyed only after disposables.clear(), so the provider fetch no longer runs
        // against it.
        inAppPurchaseOperations.destroy()

        super.onCleared()
    }

    fun onAccountDetailsClicked() {
        reporter.onAccountDetailsClicked()
        openAccountDetailsWithProviderTitleEvent.value = providerTitle
    }

    private fun updateProviderTitle() {
        // The subscription is kept in disposables so that onCleared can stop it. The title is
        // written on the main thread, after observeOn.
        disposables += getAuthProviderUseCase.execute(inAppPurchaseOperations)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { model ->
                providerTitle = model.providerTitle
            }
    }
}
