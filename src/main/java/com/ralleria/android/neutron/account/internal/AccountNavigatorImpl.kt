/*
 * AccountNavigatorImpl is made per screen by AccountNavigatorFactoryImpl and opens account screens
 * either as a new activity or inside the current screen's navigation. The connect flow always
 * starts AccountConnectActivity, with the optional deep link carried in its argument. Account
 * details choose between the navigation graph and a fragment transaction, reading the feature flag
 * and the kind of UI component at every call.
 */
package com.ralleria.android.neutron.account.internal

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.account.internal.details.AccountDetailsArgument
import com.ralleria.android.neutron.account.internal.details.AccountDetailsFragment
import com.sybenia.shared.android.ktx.replaceFragment
import com.ralleria.android.neutron.account.internal.accountconnect.AccountConnectActivity
import com.ralleria.android.neutron.account.internal.accountconnect.AccountConnectActivityArgument
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.account.R
import com.ralleria.android.neutron.modulesapi.account.AccountNavigator
import com.ralleria.android.neutron.modulesapi.account.AccountNavigatorFactory
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import javax.inject.Inject

/** Opens the account screens from the screen of [androidUiComponent]. */
class AccountNavigatorImpl(
    private val androidUiComponent: AndroidUiComponent,
    private val featureFlagValueProvider: FeatureFlagValueProvider
) : AccountNavigator {
    override fun showAccountConnectFlow(deepLinkData: DeeplinkData?) {
        // deepLinkData may be null; AccountConnectActivityArgument declares it nullable, so a null
        // value is parcelled along as is.
        androidUiComponent.launchActivity(
            AccountConnectActivity.createIntent(androidUiComponent.context, AccountConnectActivityArgument(deepLinkData))
        )
    }

    /**
     * With the enhanced navigation on, a screen of the bar's graph opens the details in that graph, where their change
     * e-mail and change password go on (ChangeEmailNavigator, ChangePasswordNavigator); else over the activity.
     */
    override fun showAccountDetails(providerTitle: String?) {
        // Built once and used by both branches, so either path receives the same providerTitle,
        // null included.
        val argument = AccountDetailsArgument(providerTitle)
        // The flag is read on every call, so a change applies to the next navigation without
        // recreating the navigator. An activity-based component takes the else branch even with
        // the flag on, where the activity is cast to FragmentActivity and throws
        // ClassCastException if it is anything else.
        if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION) && androidUiComponent is AndroidUiComponent.FragmentUiComponent) {
            // findNavController throws IllegalStateException outside a NavHostFragment, and
            // navigate throws IllegalArgumentException if account_details_fragment cannot be
            // reached from the current destination.
            NavHostFragment.findNavController(androidUiComponent.fragment).navigate(R.id.account_details_fragment, argument.toSavedStateBundle())
        } else {
            (androidUiComponent.activity as FragmentActivity).supportFragmentManager
                .replaceFragment(AccountDetailsFragment.newInstance(argument), addToBackStack = true)
        }
    }
}

/** Gives each screen its [AccountNavigatorImpl]. */
class AccountNavigatorFactoryImpl @Inject constructor(
    private val featureFlagValueProvider: FeatureFlagValueProvider
) : AccountNavigatorFactory {
    /**
     * A new navigator per call with nothing cached, so each one holds only the component it was
     * created for.
     */
    override fun create(androidUiComponent: AndroidUiComponent): AccountNavigator =
        AccountNavigatorImpl(androidUiComponent, featureFlagValueProvider)
}
