/*
 * Holds the picker's state as LiveData. The screen feeds in plans, providers and the two loading
 * flags through the set methods, and reads back derived streams and one-shot selection events. The
 * plan list's items call onProductClicked, so a tap on a list row and a tap on the subscribe
 * button both end in productSelected. While a purchase or a provider sign-in is loading, plan and
 * provider clicks are dropped, but the provider search still opens.
 */
package com.ralleria.android.neutron.auth.ui.internal.picker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.ralleria.android.auth.api.mvpd.model.ProviderEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.subscription.commons.ui.internal.SkuDetailsAdapterItem
import com.ralleria.android.neutron.subscription.commons.ui.internal.SkuDetailsAdapterItemFactory
import com.sybenia.shared.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.threeten.bp.Period

/**
 * The sign-in picker's choices: the store's plans (the list's items, each buying its plan) and the TV providers it is
 * given, whether a purchase or a provider sign-in is running, and the user's pick of a plan, a provider or the search
 * among all providers.
 */
@HiltViewModel
class AuthPickerViewModel @Inject constructor(
    private val skuDetailsAdapterItemFactory: SkuDetailsAdapterItemFactory
) : ViewModel() {

    private val _subscriptions = MutableLiveData<NeutronSubscriptionDetails>()
    /**
     * Has no value until setSubscribers is first called, and is recomputed on each new value.
     */
    val defaultSubscription: LiveData<NeutronSubscriptionDetailsEntity?> = _subscriptions.map { it.defaultSubscription }
    /**
     * firstMonthlySubscription is the first plan whose period equals Period.ofMonths(1). A plan of
     * 30 days does not match, because Period compares days and months separately. If no plan
     * matches, the value passed is null.
     */
    val skuItems: LiveData<List<SkuDetailsAdapterItem>> = _subscriptions.map { subscriptions ->
        skuDetailsAdapterItemFactory.create(
            subscriptions,
            onProductClicked = ::onProductClicked,
            firstMonthlySubscription = subscriptions.firstOrNull { it.subscriptionPeriod == Period.ofMonths(1) }
        )
    }

    /**
     * Starts as an empty list, so providersVisible is false until a non-empty list is set.
     */
    private val _providers = MutableLiveData<List<ProviderEntity>>(emptyList())
    val providers: LiveData<List<ProviderEntity>> = _providers
    val providersVisible: LiveData<Boolean> = _providers.map { it.isNotEmpty() }

    private val subscribeLoading = MutableLiveData(false)
    private val mvpdLoginLoading = MutableLiveData(false)
    /**
     * Recomputes whenever either flag changes. For example, subscribe false with sign-in true
     * gives true, and the result is false only when both flags are false.
     */
    val loading: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Reads the current value of both sources, not just the one that changed, so the result is
        // always the OR of the two.
        val update = { _: Boolean -> value = subscribeLoading.value == true || mvpdLoginLoading.value == true }
        addSource(subscribeLoading, update)
        addSource(mvpdLoginLoading, update)
    }

    /**
     * One-shot events that the screen observes in order to start the purchase, the provider
     * sign-in or the search.
     */
    val productSelected = SingleLiveEvent<NeutronSubscriptionDetailsEntity>()
    val providerSelected = SingleLiveEvent<ProviderEntity>()
    val searchProvidersSelected = SingleLiveEvent<Void>()

    fun setSubscribers(subscriptions: NeutronSubscriptionDetails) {
        _subscriptions.value = subscriptions
    }

    fun setProviders(providers: List<ProviderEntity>) {
        _providers.value = providers
    }

    fun setSubscribeLoading(loading: Boolean) {
        subscribeLoading.value = loading
    }

    fun setMvpdLoginLoading(loading: Boolean) {
        mvpdLoginLoading.value = loading
    }

    fun onSubscribeClicked() {
        // loading only gets a value while something observes it, because a MediatorLiveData
        // follows its sources only while active. This guard therefore blocks clicks only while the
        // screen observes loading.
        if (loading.value == true) return
        // Does nothing when no plans were set or the plans have no default.
        _subscriptions.value?.defaultSubscription?.let { productSelected.value = it }
    }

    private fun onProductClicked(productId: String) {
        if (loading.value == true) return
        // Looks the plan up by id in the current list; an unknown id selects nothing.
        _subscriptions.value?.firstOrNull { it.id == productId }?.let { productSelected.value = it }
    }

    fun onProviderClicked(provider: ProviderEntity) {
        if (loading.value == true) return
        providerSelected.value = provider
    }

    fun onSearchProvidersClicked() {
        // Not gated by loading, so the search opens even while a purchase or a sign-in is running.
        searchProvidersSelected.call()
    }
}
