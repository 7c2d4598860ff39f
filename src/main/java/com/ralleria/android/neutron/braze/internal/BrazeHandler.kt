/*
 * Routes URIs opened from Braze messages. LovePromptMatcher classifies each URI. Matched URIs
 * re-enter the app through the splash screen or open the contact-support or in-app review flow,
 * and unmatched ones fall back to Braze's default URI handling. The support and review flows need
 * a FragmentActivity, so for any other context the URI is relaunched through the splash screen
 * instead. BrazeInitializerImpl installs this class as the global Braze deep-link handler.
 */
package com.ralleria.android.neutron.braze.internal

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.braze.IBrazeDeeplinkHandler
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.actions.NewsfeedAction
import com.braze.ui.actions.UriAction
import com.sybenia.shared.core.makeExhaustive
import com.ralleria.android.neutron.modulesapi.appreview.AppReviewController
import com.ralleria.android.neutron.modulesapi.core.SplashNavigator
import dagger.Lazy
import javax.inject.Inject

internal class BrazeHandler @Inject constructor(
    private val supportNavigationController: Lazy<SupportNavigationController>,
    private val matcher: LovePromptMatcher,
    private val appReviewController: AppReviewController,
    private val splashNavigator: SplashNavigator,
) : BrazeDeeplinkHandler() {

    override fun gotoNewsFeed(context: Context, newsfeedAction: NewsfeedAction) {
        newsfeedAction.execute(context)
    }

    override fun gotoUri(context: Context, uriAction: UriAction) {
        // The safe cast yields null for a context that is not a FragmentActivity, such as the
        // application context, and a null activity selects the splash fallback in the branches
        // below.
        val activity = context as? FragmentActivity
        val action = matcher.match(uriAction.uri)
        when (action) {
            LovePromptMatcher.Action.AppHandled -> launchAppHandledUri(uriAction)
            LovePromptMatcher.Action.ContactSupport -> {
                // Because the controller is held in a dagger Lazy, it is created on the first get,
                // which happens only when this branch runs with an activity.
                if (activity != null) supportNavigationController.get().startContactSupportFlow(activity) else launchAppHandledUri(uriAction)
            }
            LovePromptMatcher.Action.RateApp -> {
                if (activity != null) appReviewController.launchReviewFlow(activity) else launchAppHandledUri(uriAction)
            }
            LovePromptMatcher.Action.None -> executeDefaultUriAction(context, uriAction)
        }.makeExhaustive
    }

    override fun getIntentFlags(intentFlagPurpose: IBrazeDeeplinkHandler.IntentFlagPurpose): Int {
        // The flags come from a freshly created default handler rather than from this subclass.
        return BrazeDeeplinkHandler().getIntentFlags(intentFlagPurpose)
    }

    private fun launchAppHandledUri(uriAction: UriAction?) {
        // The URI is wrapped in a bare ACTION_VIEW intent with no target component, and the splash
        // navigator does the routing. When uriAction is null the intent carries no data.
        splashNavigator.showSplashScreen(Intent().apply {
            this.data = uriAction?.uri
            action = Intent.ACTION_VIEW
        })
    }

    private fun executeDefaultUriAction(context: Context, uriAction: UriAction?): Unit? =
        uriAction?.execute(context)
}
