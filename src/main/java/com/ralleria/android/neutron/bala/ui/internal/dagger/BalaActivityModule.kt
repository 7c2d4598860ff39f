/*
 * Supplies the navigators for each activity-scoped Hilt component. BalaNavigator and
 * BalaDialogNavigator are both built as BalaDialogNavigatorImpl over a fragment manager, and the
 * full-screen navigator comes from an injected factory. None of the provider methods has a scope
 * annotation, so each injection site gets a fresh navigator.
 */
package com.ralleria.android.neutron.bala.ui.internal.dagger

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ralleria.android.neutron.bala.ui.internal.navigator.BalaDialogNavigatorImpl
import com.ralleria.android.neutron.modulesapi.bala.BalaDialogNavigator
import com.ralleria.android.neutron.modulesapi.bala.BalaFullScreenNavigator
import com.ralleria.android.neutron.modulesapi.bala.BalaNavigator
import com.ralleria.android.neutron.modulesapi.bala.BalaNavigatorFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class BalaActivityModule {

    /**
     * The general navigator uses the activity's own supportFragmentManager rather than whatever
     * FragmentManager binding the graph holds.
     */
    @Provides
    internal fun provideBalaNavigator(fragment: FragmentActivity): BalaNavigator {
        return BalaDialogNavigatorImpl(fragment.supportFragmentManager)
    }

    /**
     * Creation is delegated to the factory, which is handed the current activity.
     */
    @Provides
    fun provideBalaFullScreenNavigator(factory: BalaNavigatorFactory, activity: FragmentActivity): BalaFullScreenNavigator =
        factory.createFullscreenNavigator(activity)

    @Provides
    fun provideBalaDialogNavigator(supportFragmentManager: FragmentManager): BalaDialogNavigator {
        return BalaDialogNavigatorImpl(supportFragmentManager)
    }
}
