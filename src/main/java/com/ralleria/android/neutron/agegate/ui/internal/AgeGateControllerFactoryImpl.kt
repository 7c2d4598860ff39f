/*
 * Factory for the age-gate controllers that the flow controller uses. Each controller checks the
 * lockout only when show is called, not when it is created, so a lockout set after creation is
 * still honoured.
 */
package com.ralleria.android.neutron.agegate.ui.internal

import com.ralleria.android.neutron.modulesapi.agegate.AgeGateController
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateControllerFactory
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateLockoutFactory
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.ralleria.android.neutron.modulesapi.dialog.DialogNavigator

/** Shows a screen's age gate, or the lockout message while it is locked out. */
internal class AgeGateControllerFactoryImpl(
    private val dialogNavigator: DialogNavigator,
    private val ageGateNavigator: AgeGateNavigator,
    private val ageGateLockoutFactory: AgeGateLockoutFactory
) : AgeGateControllerFactory {

    /**
     * The source component is ignored, so every controller from this factory behaves the same way
     * and uses the factory's two navigators.
     */
    override fun create(sourceComponent: SourceComponent): AgeGateController = object : AgeGateController {
        override fun show() {
            // The flag is read on each call. After a wrong answer the flow calls show again, finds
            // the flag set, and opens the lockout dialog instead of the gate.
            if (ageGateLockoutFactory.isLockedOut) {
                dialogNavigator.showDialog(ageGateLockoutFactory.create())
            } else {
                ageGateNavigator.showAgeGate()
            }
        }
    }
}
