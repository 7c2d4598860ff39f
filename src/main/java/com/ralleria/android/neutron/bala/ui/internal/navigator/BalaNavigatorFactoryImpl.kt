/*
 * Creates navigators on demand. A fullscreen one is bound to the given activity through a new UI
 * component and shares the injected extras provider. A dialog one is bound to a fragment manager.
 */
package com.ralleria.android.neutron.bala.ui.internal.navigator

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.modulesapi.bala.BalaDialogNavigator
import com.ralleria.android.neutron.modulesapi.bala.BalaFullScreenNavigator
import com.ralleria.android.neutron.modulesapi.bala.BalaNavigatorFactory
import com.ralleria.android.neutron.modulesapi.common.ActivityExtrasProvider
import javax.inject.Inject

class BalaNavigatorFactoryImpl @Inject constructor(
    private val activityExtrasProvider: ActivityExtrasProvider,
) : BalaNavigatorFactory {

    override fun createFullscreenNavigator(activity: FragmentActivity): BalaFullScreenNavigator {
        // Every call builds a fresh navigator, so none is shared between callers.
        return BalaFullscreenNavigatorImpl(AndroidUiComponent.create(activity), activityExtrasProvider)
    }

    override fun createDialogNavigator(fragmentManager: FragmentManager): BalaDialogNavigator {
        return BalaDialogNavigatorImpl(fragmentManager)
    }
}
