/*
 * Supplies, for each activity, the navigator that opens details as a separate activity, and offers
 * it as the DetailsNavigator for the regular design.
 */
package com.ralleria.android.neutron.details.integrationapi

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithActivityDesign
import com.ralleria.android.neutron.modulesapi.details.DetailsActivityNavigator
import com.ralleria.android.neutron.modulesapi.details.DetailsActivityNavigatorFactory
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** The details navigator of the current activity: details open as their own activity. */
@Module
@InstallIn(ActivityComponent::class)
class DetailsActivityModule {

    /**
     * The factory is bound for the whole application; each injection creates a navigator for the
     * activity in scope.
     */
    @Provides
    fun provideDetailsActivityNavigator(
        factory: DetailsActivityNavigatorFactory,
        activity: FragmentActivity
    ): DetailsActivityNavigator = factory.create(activity)

    /**
     * No wrapping: the DetailsActivityNavigator is handed out as it is under the REGULAR design
     * qualifier.
     */
    @Provides
    @WithActivityDesign(DesignType.REGULAR)
    fun provideRegularDetailsNavigator(navigator: DetailsActivityNavigator): DetailsNavigator = navigator

    /** The details toolbars set their toolbar as the activity's action bar. */
    @Provides
    fun provideAppCompatActivity(activity: FragmentActivity): AppCompatActivity = activity as AppCompatActivity
}
