/*
 * Makes a new ParentGateNavigatorImpl for each UI component it is given. The factory itself holds
 * no state, so one instance can serve every screen.
 */
package com.ralleria.android.neutron.parentgate.internal

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.modulesapi.parentgate.ParentGateNavigator
import com.ralleria.android.neutron.modulesapi.parentgate.ParentGateNavigatorFactory
import javax.inject.Inject

/** Builds the parent gate navigator of a screen. */
internal class ParentGateNavigatorFactoryImpl @Inject constructor() : ParentGateNavigatorFactory {
    override fun create(androidUiComponent: AndroidUiComponent): ParentGateNavigator =
        ParentGateNavigatorImpl(androidUiComponent)
}
