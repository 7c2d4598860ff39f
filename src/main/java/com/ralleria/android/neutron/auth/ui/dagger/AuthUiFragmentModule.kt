/*
 * Provides the MVPD login and purchase flow controllers in the fragment component, under the
 * WithFragment qualifier. Each controller is built on the fragment that Hilt is injecting.
 */
package com.ralleria.android.neutron.auth.ui.dagger

import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.auth.inapppurchase.shared.StartPurchaseFlowController
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.sybenia.android.neutron.auth.mvpd.shared.login.MvpdLoginFlowController
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/** The sign-in screens' flow controllers, each run by the fragment that it is injected into. */
@Module
@InstallIn(FragmentComponent::class)
object AuthUiFragmentModule {

    /**
     * Unscoped, so each injection site gets its own controller, even for the same fragment.
     */
    @WithFragment
    @Provides
    fun provideMvpdLoginFlowController(fragment: Fragment): MvpdLoginFlowController = MvpdLoginFlowController(fragment)

    /**
     * The controller keeps this fragment, which supplies the activity when a purchase starts and
     * the context for its error dialog.
     */
    @WithFragment
    @Provides
    fun provideStartPurchaseFlowController(fragment: Fragment): StartPurchaseFlowController = StartPurchaseFlowController(fragment)
}
