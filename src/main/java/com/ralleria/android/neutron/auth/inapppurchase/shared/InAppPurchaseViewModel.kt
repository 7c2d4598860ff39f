package com.ralleria.android.neutron.auth.inapppurchase.shared

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quadafen.util.OperationResult
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCaseFactory
import com.ralleria.android.neutron.auth.usecase.purchase.InAppPurchaseOperationsFactory
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.sybenia.shared.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The store's subscriptions and their purchase: loads the plans once, asks the screen for its activity when a plan
 * is chosen ([purchaseRequested]), starts the store's purchase flow, and follows the registration of the store's new
 * purchases with the sign-in service: a registered plan is reported as a successful sign-in (the access check stores
 * the bought access first), the store's or the service's refusal as an error.
 */
@HiltViewModel
class InAppPurchaseViewModel @Inject constructor(
    operationsFactory: InAppPurchaseOperationsFactory,
    getSubscriptionsDetailsUseCaseFactory: GetSubscriptionsDetailsUseCaseFactory,
    private val authCheckUseCase: AuthCheckUseCase
) : ViewModel() {

    private val operations = operationsFactory.create()
    private val disposables = CompositeDisposable()

    private val _subscriptions = MutableLiveData<NeutronSubscriptionDetails>()
    val subscriptions: LiveData<NeutronSubscriptionDetails> = _subscriptions

    private val _loading = MutableLiveData(true)
    val loading: LiveData<Boolean> = _loading

    val purchaseRequested = SingleLiveEvent<String>()
    val purchaseError = SingleLiveEvent<InAppPurchaseErrorModel<NetworkErrorModel>>()
    val authSuccess = SingleLiveEvent<SuccessfulSignIn>()

    init {
        disposables += getSubscriptionsDetailsUseCaseFactory.create(operations).execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _loading.value = false
                result.doOnSuccess { _subscriptions.value = it }
                result.doOnError { purchaseError.value = it }
            }, { _loading.value = false })
        disposables += operations.getAndRegisterNewPurchases()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                when (state) {
                    is NewPurchaseRegistrationState.InProgress -> _loading.value = true
                    is NewPurchaseRegistrationState.Success -> checkAccess()
                    is NewPurchaseRegistrationState.Error -> {
                        _loading.value = false
                        purchaseError.value = state.errorModel
                    }
                    is NewPurchaseRegistrationState.Cancelled -> _loading.value = false
                }
            }, { _loading.value = false })
    }

    fun subscribe(subscription: NeutronSubscriptionDetailsEntity) {
        purchaseRequested.value = subscription.id
    }

    fun purchase(activity: Activity, productId: String) {
        _loading.value = true
        disposables += operations.launchPurchaseFlow(activity, productId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                // The purchase's outcome comes with the registration of new purchases; here only a flow that did not start.
                if (result is OperationResult.Error) {
                    _loading.value = false
                    purchaseError.value = result.errorData
                }
            }, { _loading.value = false })
    }

    /** The app's stored access follows the bought plan before the screen goes on. */
    private fun checkAccess() {
        _loading.value = true
        disposables += authCheckUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSubscribed() }, { onSubscribed() })
    }

    private fun onSubscribed() {
        _loading.value = false
        authSuccess.value = SuccessfulSignIn(hasSuccessfullySubscribed = true)
    }

    override fun onCleared() {
        disposables.dispose()
        operations.destroy()
    }
}
