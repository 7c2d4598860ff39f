/*
 * Loads the user's provider when created and again after a sign-in, and maps the result onto
 * LiveData that the layout observes. Whatever differs with the account-flow setting goes through
 * the delegate from the factory: when the sign-in part shows, what the buttons report, and the
 * error dialog. A loading flag is set from the start of each load until its stream ends. A missing
 * or failed provider resets every field as if the user had none. The in-app purchase operations
 * and the subscriptions are released in onCleared.
 */
package com.ralleria.android.neutron.settings.grownups.commons.internal.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.auth.usecase.purchase.InAppPurchaseOperationsFactory
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.settings.grownups.R
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.delegate.ProviderSectionViewModelDelegate
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.delegate.ProviderSectionViewModelDelegateFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * The settings' provider section: the provider that gives the user access (name, logo and the action
 * it offers), or the sign-in part while there is none. Its buttons are passed on as events for the
 * screen's navigation.
 */
@HiltViewModel
class ProviderSectionViewModel @Inject constructor(
    delegateFactory: ProviderSectionViewModelDelegateFactory,
    inAppPurchaseOperationsFactory: InAppPurchaseOperationsFactory,
    private val getAuthProviderUseCase: GetAuthProviderUseCase
) : ViewModel() {

    /**
     * Declared before the LiveData below, because _isSignInSectionVisible reads it during
     * initialisation.
     */
    val delegate: ProviderSectionViewModelDelegate = delegateFactory.create(signInSectionInsideVisible = true)
    /**
     * Passes the delegate's error dialog on to the layout.
     */
    val errorViewModel: ErrorViewModelDelegate get() = delegate.errorViewModel

    /**
     * This title and providerLogo are empty until a provider loads, and return to empty when none
     * is found.
     */
    val providerTitle: NonNullMutableLiveData<String> = mutableLiveData("")
    val providerLogo: NonNullMutableLiveData<String> = mutableLiveData("")
    /** The string resource of the action button's label. */
    val providerActionName: NonNullMutableLiveData<Int> = mutableLiveData(R.string.settings_sign_out)

    /**
     * False until a provider with an action has loaded.
     */
    private val _isProviderSectionVisible = MutableLiveData(false)
    val isProviderSectionVisible: LiveData<Boolean> = _isProviderSectionVisible

    /**
     * Starts from the delegate's answer at creation; show asks again after each load.
     */
    private val _isSignInSectionVisible = MutableLiveData(delegate.isSignInSectionVisible())
    val isSignInSectionVisible: LiveData<Boolean> = _isSignInSectionVisible

    /**
     * True from the start of each load until its stream ends or is disposed.
     */
    private val _loadingVisible = MutableLiveData(false)
    val loadingVisible: LiveData<Boolean> = _loadingVisible

    /** The user asked to sign in. */
    val signInEvent = SingleLiveEvent<Void>()
    /** The user pressed the provider's action button; carries the provider it applies to. */
    val providerActionEvent = SingleLiveEvent<SettingsAuthModel>()
    /**
     * Fires once per sign-in reported through onSuccessfulSignInReceived.
     */
    val showSuccessfulSignInMessage = SingleLiveEvent<Void>()

    /**
     * Created once per view model and passed to every provider load; destroyed in onCleared.
     */
    private val inAppPurchaseOperations = inAppPurchaseOperationsFactory.create()
    private val disposables = CompositeDisposable()
    /**
     * The last loaded provider, or null while there is none; the drop-access button does nothing
     * while it is null.
     */
    private var authModel: SettingsAuthModel? = null

    init {
        // Loading starts as soon as the view model is created. LiveData keeps the last values, so
        // observers that arrive later still get the result.
        loadProvider()
    }

    fun onSignInPressed() {
        // The delegate reports the press; the event leaves the navigation to the screen.
        delegate.onSignInPressed()
        signInEvent.call()
    }

    fun onDropAccessPressed() {
        // Ignored until a provider has loaded.
        val model = authModel ?: return
        delegate.onDropAccessPressed(model.providerTitle)
        // Set through value, so this must run on the main thread.
        providerActionEvent.value = model
    }

    /** After a sign-in elsewhere: reloads the provider and tells the screen to show its message. */
    fun onSuccessfulSignInReceived() {
        // An earlier load still running is not cancelled, so whichever load finishes last sets
        // what is shown.
        loadProvider()
        showSuccessfulSignInMessage.call()
    }

    override fun onCleared() {
        // Disposing pending loads keeps show from running after the view model is gone.
        disposables.clear()
        inAppPurchaseOperations.destroy()
        super.onCleared()
    }

    private fun loadProvider() {
        _loadingVisible.value = true
        // The three handlers cover success, error and completion without a value. Both an error
        // and no provider show the no-provider state. observeOn puts show and doFinally on the
        // main thread, which their value writes need.
        disposables += getAuthProviderUseCase.execute(inAppPurchaseOperations)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { _loadingVisible.value = false }
            .subscribe({ show(it) }, { show(null) }, { show(null) })
    }

    /**
     * Stores the model for the drop-access button and maps it onto every field; null stands for no
     * provider.
     */
    private fun show(model: SettingsAuthModel?) {
        authModel = model
        providerTitle.value = model?.providerTitle.orEmpty()
        providerLogo.value = model?.providerLogoUrl.orEmpty()
        // Only MANAGE_SUBSCRIPTIONS and CHANGE_PROVIDER get their own labels. DROP_ACCESS, a null
        // action and no provider all fall back to sign out.
        providerActionName.value = when (model?.providerAction) {
            ProviderAction.MANAGE_SUBSCRIPTIONS -> R.string.settings_manage
            ProviderAction.CHANGE_PROVIDER -> R.string.settings_change_provider
            else -> R.string.settings_sign_out
        }
        // A provider whose action is null stays hidden, though it is still kept in authModel.
        _isProviderSectionVisible.value = model?.providerAction != null
        // Asked again here, since the user's authorisation may have changed since creation, for
        // example after a sign-in.
        _isSignInSectionVisible.value = delegate.isSignInSectionVisible()
    }
}
