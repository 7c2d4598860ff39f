package com.ralleria.android.neutron.modulesapi.parentalpin

import androidx.fragment.app.FragmentManager
import io.reactivex.Completable
import io.reactivex.Observable

/** Runs the parental pin flows (verify, set up, change, manage devices) of a screen. */
interface ParentalPinFlowController {
    fun startParentalPinFlow(flowType: ParentalPinFlowType, dialogType: ParentalPinDialogType): Observable<ParentalPinDialogEvent>

    fun startManageDevicesFlow(): Completable

    /** Builds the controller of a screen, whose dialogs go into [fragmentManager] under [tag]. */
    interface Factory {
        fun create(tag: String, fragmentManager: FragmentManager): ParentalPinFlowController
    }
}
