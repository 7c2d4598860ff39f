/*
 * Turns the account details view model's one-shot events into navigation. Each event observed in
 * observe opens a screen, starts a parental PIN flow, or replaces the fragment with the device
 * list. The controller registers itself on the fragment's lifecycle as soon as it is built. The
 * subscriptions of the flows it starts are kept in one container and cleared when the fragment is
 * destroyed, so a flow still running then no longer calls back into the view model.
 */
package com.ralleria.android.neutron.account.internal.details

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ralleria.android.neutron.account.internal.changeemail.ChangeEmailNavigator
import com.ralleria.android.neutron.account.internal.changepassword.ChangePasswordNavigator
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.core.SplashNavigator
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogEvent
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogType
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.sybenia.android.neutron.deviceconcurrency.ui.internal.DeviceListFragment
import com.sybenia.shared.android.ktx.replaceFragment
import com.sybenia.shared.livedata.observeEmptyEvent
import com.sybenia.shared.rx.firstMatching
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * Opens what the account details screen asks for: the change e-mail and change password screens,
 * the parental PIN flows, the device list, and the app's start again once the device is signed out.
 */
internal class AccountDetailsNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val changeEmailNavigator: ChangeEmailNavigator,
    private val changePasswordNavigator: ChangePasswordNavigator,
    @WithFragment private val parentalPinFlowController: ParentalPinFlowController,
    private val splashNavigator: SplashNavigator
) : DefaultLifecycleObserver {

    /**
     * Holds the subscriptions of the PIN and device flows started here; onDestroy clears it rather
     * than disposing it, so it would still accept later ones.
     */
    private val disposables = CompositeDisposable()

    init {
        // Registering in the constructor lets the controller get the fragment's onDestroy without
        // the fragment forwarding it.
        fragment.lifecycle.addObserver(this)
    }

    fun observe(viewModel: AccountDetailsViewModel) {
        fragment.observeEmptyEvent(viewModel.changeEmailEvent) { changeEmailNavigator.showChangeEmail() }
        fragment.observeEmptyEvent(viewModel.changePasswordEvent) { changePasswordNavigator.showChangePassword() }
        fragment.observeEmptyEvent(viewModel.createPinEvent) {
            // Only the first passed event of the setup flow counts, and onPinCreated runs at most
            // once for each flow; if the flow never passes, it is not called.
            disposables += parentalPinFlowController
                .startParentalPinFlow(ParentalPinFlowType.PIN_SETUP, ParentalPinDialogType.FULLSCREEN)
                .firstMatching { it is ParentalPinDialogEvent.ParentalPinPassedEvent }
                .subscribeBy(onSuccess = { viewModel.onPinCreated() })
        }
        fragment.observeEmptyEvent(viewModel.editPinEvent) {
            // Same shape as PIN setup, but for changing the PIN; a passed change is reported back
            // through onPinChanged.
            disposables += parentalPinFlowController
                .startParentalPinFlow(ParentalPinFlowType.PIN_CHANGE, ParentalPinDialogType.FULLSCREEN)
                .firstMatching { it is ParentalPinDialogEvent.ParentalPinPassedEvent }
                .subscribeBy(onSuccess = { viewModel.onPinChanged() })
        }
        fragment.observeEmptyEvent(viewModel.managePinDevicesEvent) {
            // The manage-devices flow's result is not used; the subscription is kept only so that
            // it is cleared with the fragment.
            disposables += parentalPinFlowController.startManageDevicesFlow().subscribe()
        }
        // Once signed out, the app starts over at the splash screen, given an empty Intent that
        // carries no extras.
        fragment.observeEmptyEvent(viewModel.signedOutEvent) { splashNavigator.showSplashScreen(Intent()) }
        fragment.observeEmptyEvent(viewModel.manageDevicesEvent) {
            // The device list replaces this fragment in the parent fragment manager and goes on
            // the back stack, so back returns to the account details; ACCOUNT_DETAILS is passed as
            // the screen that opened it.
            fragment.parentFragmentManager.replaceFragment(
                DeviceListFragment.newInstance(DeviceConcurrencyInitiatedScreen.ACCOUNT_DETAILS),
                addToBackStack = true
            )
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clearing disposes every flow subscription, so no PIN callback reaches the view model
        // after the fragment is gone.
        disposables.clear()
    }
}
