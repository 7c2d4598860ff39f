/*
 * Injected once per change-email screen with the fragment, the flag provider, an optional
 * NavController passed to NavControllerWrapper, and the activity's FragmentManager.
 * observeNavigationEvents ties the view model's backEvent to the fragment's lifecycle. Each event
 * then becomes an optional success signal followed by one step back.
 */
package com.ralleria.android.neutron.account.internal.changeemail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.ralleria.android.neutron.account.internal.details.shared.AccountDetailsSuccessesViewModel
import com.ralleria.android.neutron.commons.dagger.Optional
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.navigation.navigators.NavControllerWrapper
import com.sybenia.android.neutron.account.changeemail.ChangeEmailViewModel
import com.sybenia.shared.livedata.observeNonNull
import javax.inject.Inject

/**
 * Leaves the change-email screen the way [ChangeEmailNavigator] opened it (the graph under enhanced
 * navigation, else the activity's back stack); after a change it tells the account details first.
 */
class ChangeEmailFragmentNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    @Optional optionalNavController: NavController?,
    @WithActivity private val fragmentManager: FragmentManager
) : NavControllerWrapper(optionalNavController) {

    fun observeNavigationEvents(
        viewModel: ChangeEmailViewModel,
        accountDetailsSuccessesViewModel: AccountDetailsSuccessesViewModel
    ) {
        // observeNonNull skips null values; true means the e-mail was changed, while false is a
        // plain back with no success signal.
        fragment.observeNonNull(viewModel.backEvent) { emailChanged ->
            if (emailChanged) accountDetailsSuccessesViewModel.showSuccessfulChangeEmailEvent.value = Unit
            // The success event is set before leaving, so the details screen, which shares
            // AccountDetailsSuccessesViewModel, finds it when it shows again. The flag is read
            // when the event arrives, so this branch matches the way the screen was opened only
            // while the flag keeps the same value.
            if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) navController.navigateUp()
            else fragmentManager.popBackStack()
        }
    }
}
