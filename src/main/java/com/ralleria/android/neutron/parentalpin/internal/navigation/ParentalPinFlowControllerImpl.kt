/*
 * Turns a request for a pin flow into an Observable of dialog events. Verification flows first
 * check the feature flag and the account's pin status, and otherwise a pin dialog is shown under
 * the controller's tag. The outcome comes back through ParentalPinEventBus, where the shown dialog
 * publishes under the same tag, and showDialog listens for the first event of the flow's type.
 * Factory makes one controller per fragment and hands it the shared bus and the other
 * dependencies.
 */
package com.ralleria.android.neutron.parentalpin.internal.navigation

import androidx.fragment.app.FragmentManager
import com.ralleria.android.neutron.auth.usecase.parentalpin.getstatus.GetParentalPinStatusUseCase
import com.ralleria.android.neutron.auth.usecase.parentalpin.getstatus.GetParentalPinStatusUseCase.ParentalPinStatus
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogEvent
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogType
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.ralleria.android.neutron.parentalpin.internal.ui.pin.ParentalPinDialogFragment
import com.ralleria.android.neutron.parentalpin.internal.ui.pin.PinInputDialogConfig
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Runs a screen's pin flows: shows the pin dialog of the flow in [fragmentManager] under [tag] and
 * gives its outcome. A verification passes at once while the parental pin is off or the account
 * has no pin.
 */
class ParentalPinFlowControllerImpl(
    private val tag: String,
    private val fragmentManager: FragmentManager,
    private val parentalPinEventBus: ParentalPinEventBus,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val getParentalPinStatusUseCase: GetParentalPinStatusUseCase
) : ParentalPinFlowController {

    override fun startParentalPinFlow(
        flowType: ParentalPinFlowType,
        dialogType: ParentalPinDialogType
    ): Observable<ParentalPinDialogEvent> = when (flowType) {
        // A roadblock is checked the same way as a plain verification, so both pass at once when
        // no pin is needed.
        ParentalPinFlowType.PIN_VERIFICATION, ParentalPinFlowType.ROADBLOCK -> verify(flowType, dialogType)
        // Setup and change skip the flag and status checks and always show the dialog, as a new
        // pin or a change of pin.
        ParentalPinFlowType.PIN_SETUP -> showDialog(flowType, PinInputDialogConfig.ActionType.NEW, dialogType)
        ParentalPinFlowType.PIN_CHANGE -> showDialog(flowType, PinInputDialogConfig.ActionType.CHANGE, dialogType)
    }

    /** The pin guards the pin's devices: the flow ends once the pin is entered, or at once without one. */
    override fun startManageDevicesFlow(): Completable =
        verify(ParentalPinFlowType.PIN_VERIFICATION, ParentalPinDialogType.FULLSCREEN)
            .firstElement()
            .filter { it is ParentalPinDialogEvent.ParentalPinPassedEvent }
            .ignoreElement()

    /**
     * Example: with the flag off there is one passed event at once and no status request. With the
     * flag on and status NOT_SET there is one passed event. Any other status shows the verify
     * dialog.
     */
    private fun verify(flowType: ParentalPinFlowType, dialogType: ParentalPinDialogType): Observable<ParentalPinDialogEvent> {
        if (!featureFlagValueProvider.isEnabled(FeatureFlag.PARENTAL_PIN)) {
            return Observable.just(ParentalPinDialogEvent.ParentalPinPassedEvent(flowType))
        }
        // The status request runs on the io scheduler and the dialog is shown from the main
        // thread, where fragment transactions belong; a failed request errors the flow.
        return getParentalPinStatusUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapObservable { status ->
                if (status == ParentalPinStatus.NOT_SET) {
                    Observable.just(ParentalPinDialogEvent.ParentalPinPassedEvent(flowType))
                } else {
                    showDialog(flowType, PinInputDialogConfig.ActionType.VERIFY, dialogType)
                }
            }
    }

    private fun showDialog(
        flowType: ParentalPinFlowType,
        actionType: PinInputDialogConfig.ActionType,
        dialogType: ParentalPinDialogType
    ): Observable<ParentalPinDialogEvent> {
        // FULLSCREEN sets both the dialog's config and its full-screen style.
        val fullscreen = dialogType == ParentalPinDialogType.FULLSCREEN
        // Events for this tag but another flow type are skipped, and take(1) ends the flow after
        // its first event, whether passed or canceled.
        return parentalPinEventBus.events(tag)
            .filter { it.flowType == flowType }
            .take(1)
            .doOnSubscribe {
                // The dialog is shown when the flow is subscribed, so each subscription shows a
                // new dialog under the controller's tag.
                ParentalPinDialogFragment
                    .newInstance(tag, flowType, PinInputDialogConfig.create(actionType, fullscreen), fullscreen)
                    .show(fragmentManager, tag)
            }
    }

    /** Builds the pin flow controller of a screen. */
    class Factory @Inject constructor(
        private val parentalPinEventBus: ParentalPinEventBus,
        private val featureFlagValueProvider: FeatureFlagValueProvider,
        private val getParentalPinStatusUseCase: GetParentalPinStatusUseCase
    ) : ParentalPinFlowController.Factory {
        /**
         * Each controller gets its own tag and fragment manager but shares the factory's bus, flag
         * provider and status use case.
         */
        override fun create(tag: String, fragmentManager: FragmentManager): ParentalPinFlowController =
            ParentalPinFlowControllerImpl(tag, fragmentManager, parentalPinEventBus, featureFlagValueProvider, getParentalPinStatusUseCase)
    }
}
