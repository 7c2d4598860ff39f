/*
 * Wires the pin flows into Hilt. The singleton graph binds the flow controller factory, and each
 * fragment gets its own controller built from that factory.
 */
package com.ralleria.android.neutron.parentalpin.internal.dagger

import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinFlowControllerImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.components.SingletonComponent

/** The parental pin flows' factory. */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ParentalPinModule {
    /**
     * Every request for ParentalPinFlowController.Factory gets
     * ParentalPinFlowControllerImpl.Factory.
     */
    @Binds
    abstract fun bindFlowControllerFactory(factory: ParentalPinFlowControllerImpl.Factory): ParentalPinFlowController.Factory
}

/** A fragment's pin flows, whose dialogs go into its child fragments. */
@Module
@InstallIn(FragmentComponent::class)
internal object ParentalPinFragmentModule {
    /**
     * The tag is the fragment's class name, and the dialog publishes its outcome under that tag.
     * Dialogs go into the child fragment manager, so they belong to this fragment.
     */
    @WithFragment
    @Provides
    fun provideFlowController(fragment: Fragment, factory: ParentalPinFlowController.Factory): ParentalPinFlowController =
        factory.create(fragment.javaClass.name, fragment.childFragmentManager)
}
