/*
 * Turns one-shot events from the account view model into actions: parental PIN setup or change
 * flows that report success back to the view model, the device management flow, going up, and
 * opening the email or password editors. The instance adds itself as an observer of the fragment's
 * lifecycle when built, so the subscriptions made by PIN flows collect in one container that is
 * cleared when the fragment is destroyed. Nothing is handled until observe is called with the view
 * model.
 */
package com.ralleria.android.neutron.settings.premium.internal.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.sybenia.shared.livedata.observeEmptyEvent
import com.sybenia.shared.rx.firstMatching
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogEvent
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogType
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.ralleria.android.neutron.settings.premium.internal.ui.account.PremiumAccountViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

internal class PremiumSettingsAccountNavigationController @Inject constructor(
    private val fragment: Fragment,
    @WithFragment private val parentalPinFlowController: ParentalPinFlowController,
    private val premiumSettingsAccountNavigator: PremiumSettingsAccountNavigator,
    private val navController: NavController
) : DefaultLifecycleObserver {

    /**
     * Holds the subscriptions of PIN and device flows; clear() disposes them but leaves the
     * container usable for later events.
     */
    private val disposables = CompositeDisposable()

    init {
        // The fragment's own lifecycle is observed, not its view lifecycle, so flows survive view
        // recreation and end only in onDestroy.
        fragment.lifecycle.addObserver(this)
    }

    fun observe(viewModel: PremiumAccountViewModel) {
        // The view model hears of a new PIN only when the flow emits a ParentalPinPassedEvent;
        // other dialog events do not call onPinCreated.
        fragment.observeEmptyEvent(viewModel.createPinEvent) {
            disposables += parentalPinFlowController
                .startParentalPinFlow(ParentalPinFlowType.PIN_SETUP, ParentalPinDialogType.FULLSCREEN)
                .firstMatching { it is ParentalPinDialogEvent.ParentalPinPassedEvent }
                .subscribeBy(onSuccess = { viewModel.onPinCreated() })
        }
        // Same pattern as PIN setup, but with the change flow type and onPinChanged as the
        // callback.
        fragment.observeEmptyEvent(viewModel.editPinEvent) {
            disposables += parentalPinFlowController
                .startParentalPinFlow(ParentalPinFlowType.PIN_CHANGE, ParentalPinDialogType.FULLSCREEN)
                .firstMatching { it is ParentalPinDialogEvent.ParentalPinPassedEvent }
                .subscribeBy(onSuccess = { viewModel.onPinChanged() })
        }
        // No result is used here; the subscription is kept only so the flow is disposed with the
        // fragment.
        fragment.observeEmptyEvent(viewModel.managePinDevicesEvent) {
            disposables += parentalPinFlowController
                .startManageDevicesFlow()
                .subscribe()
        }
        fragment.observeEmptyEvent(viewModel.goBack) {
            navController.navigateUp()
        }
        fragment.observeEmptyEvent(viewModel.changeEmailEvent) {
            premiumSettingsAccountNavigator.showChangeEmail()
        }
        fragment.observeEmptyEvent(viewModel.changePasswordEvent) {
            premiumSettingsAccountNavigator.showChangePassword()
        }
    }

    /**
     * Runs when the fragment is destroyed, cancelling any PIN flow still in progress.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        disposables.clear()
    }
}
