/*
 * Entry activity of the sign-in flow. Its companion builds the launch intent from an
 * AuthUiArgument, and onCreate hands that argument to the injected navigation controller, which
 * shows the first screen.
 */
package com.ralleria.android.neutron.auth.ui.internal

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Hosts the sign-in flow: the roadblock, the sign-in picker and the winback offer. */
@AndroidEntryPoint(AppCompatActivity::class)
class AuthUiActivity : Hilt_AuthUiActivity() {

    companion object : ActivityCreator<AuthUiArgument>(AuthUiActivity::class)

    @Inject
    lateinit var authFlowNavigationController: AuthFlowNavigationController

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the fragment manager restores the screens
        // already shown, and showing the first one again would replace them.
        if (savedInstanceState == null) {
            authFlowNavigationController.showInitialScreen(argument)
        }
    }
}
