/*
 * Routes the roadblock's navigation. observe subscribes the fragment to the view model's nav
 * actions and close event and sends them to sign in, sign up or the fallback details screen.
 * EventObserver separately listens to premium auth results at activity scope: a passed auth opens
 * the content, a failed one opens the details screen. The fragment-scoped and activity-scoped
 * deeplink data come from different qualifiers, so the two paths may not receive the same value.
 */
package com.sybenia.android.neutron.skippableroadblock.internal.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.sybenia.android.neutron.skippableroadblock.internal.ui.SkippableRoadblockViewModel
import com.sybenia.shared.livedata.observeEmptyEvent
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.account.premium.internal.navigation.deeplink.DeepLinkFallbackNavigator
import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthEvent
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController

import javax.inject.Inject

class SkippableRoadblockNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val skippableRoadblockNavigator: SkippableRoadblockNavigator,
    private val deepLinkFallbackNavigator: DeepLinkFallbackNavigator,
    @WithFragment private val deeplinkData: DeeplinkData?
) {

    /**
     * Call once per view model with the fragment set up; a second call would register duplicate
     * observers.
     */
    fun observe(viewModel: SkippableRoadblockViewModel) {
        with(viewModel) {
            fragment.observeNonNull(navActions) { state ->
                when (state) {
                    SkippableRoadblockNavAction.ClickSignIn -> skippableRoadblockNavigator.showSignInScreen()
                    SkippableRoadblockNavAction.ClickSignUp -> skippableRoadblockNavigator.showSignUpScreen()
                }
            }
            // Closing (skipping) the roadblock goes to the details screen with the fragment's
            // deeplink data, which may be null.
            fragment.observeEmptyEvent(closeRoadblockEvent) {
                deepLinkFallbackNavigator.showDetailsScreen(deeplinkData)
            }
        }
    }

    class EventObserver @Inject constructor(
        premiumAuthResultCallback: PremiumAuthResultCallback,
        deepLinkFallbackNavigator: DeepLinkFallbackNavigator,
        @WithActivity lifecycleOwner: LifecycleOwner,
        @WithActivity contentNavigationController: ContentNavigationController,
        @WithActivity deeplinkData: DeeplinkData?
    ) {

        /**
         * Observing starts in init, so building this object through injection is enough to
         * subscribe, tied to the activity's lifecycle.
         */
        init {
            premiumAuthResultCallback.events.observe(lifecycleOwner) {
                when (it) {
                    is PremiumAuthEvent.AuthPassed -> {
                        contentNavigationController.navigateToContent(
                            deeplinkData = deeplinkData,
                            entrySource = SuccessfulSignIn(),
                            closeCurrentActivity = false
                        )
                    }
                    PremiumAuthEvent.AuthFailed -> deepLinkFallbackNavigator.showDetailsScreen(deeplinkData)
                }
            }
        }
    }
}
