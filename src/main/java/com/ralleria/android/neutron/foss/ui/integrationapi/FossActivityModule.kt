/*
 * Installed in the activity component because FossNavigatorImpl takes the activity's
 * FragmentManager, which a singleton binding cannot reach.
 */
package com.ralleria.android.neutron.foss.ui.integrationapi

import com.ralleria.android.neutron.foss.ui.internal.FossNavigatorImpl
import com.ralleria.android.neutron.modulesapi.foss.FossNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** The open-source licences' navigator for the screens of an activity. */
@Module
@InstallIn(ActivityComponent::class)
internal abstract class FossActivityModule {
    @Binds
    abstract fun bindFossNavigator(impl: FossNavigatorImpl): FossNavigator
}
