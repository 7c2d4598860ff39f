package com.ralleria.android.neutron.player.internal.navigation

import androidx.fragment.app.FragmentActivity
import com.sybenia.shared.android.ktx.openUrl
import com.sybenia.shared.livedata.observeEmptyEvent
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigator
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel
import com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayViewModel
import com.ralleria.android.neutron.modulesapi.player.upsell.PlayerUpsellViewModel
import com.ralleria.android.neutron.player.MobilePlayerViewModel
import com.quadafen.util.ErrorCallToAction
import javax.inject.Inject

/**
 * Request code for the player auth flow; it must stay distinct from other request codes handled by
 * the same screen.
 */
const val PLAYER_AUTH_REQUEST_CODE = 1903

/**
 * Leaves the player screen where its view models ask to: it closes when playback is finished (unless
 * the upsell end card shows, whose close button closes it) or nothing is left to play, opens the
 * sign-in picker for the paywall and for an error's sign-in action, retries or opens the error's
 * page for the others.
 */
internal class MobilePlayerNavigationController @Inject constructor(
    private val activity: FragmentActivity,
    @WithActivity private val authUiNavigator: AuthUiNavigator,
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    private val upsellEndcardViewModelProvider: ExternalViewModelProvider<PlayerUpsellViewModel>
) {
    fun observe(
        mobilePlayerViewModel: MobilePlayerViewModel,
        errorSlateViewModel: ErrorSlateViewModel,
        @Suppress("UNUSED_PARAMETER") recommendationsTrayViewModel: RecommendationsTrayViewModel
    ) {
        activity.observeEmptyEvent(mobilePlayerViewModel.finishedEvent) {
            if (upsellEndcardViewModelProvider.provide().visible.value != true) activity.finish()
        }
        activity.observeEmptyEvent(mobilePlayerViewModel.noMoreContentEvent) { activity.finish() }
        activity.observeEmptyEvent(mobilePlayerViewModel.paywallEvent) { showSignIn() }
        activity.observeNonNull(errorSlateViewModel.errorCallToActionClicked) { callToAction ->
            when (callToAction.type) {
                ErrorCallToAction.Type.Retry -> mobilePlayerViewModel.onRetryButtonClicked()
                ErrorCallToAction.Type.Auth, ErrorCallToAction.Type.AuthNone -> showSignIn()
                ErrorCallToAction.Type.AuthZ -> callToAction.url?.let(activity::openUrl)
                ErrorCallToAction.Type.None -> activity.finish()
            }
        }
    }

    private fun showSignIn() = authUiNavigator.showPickerScreen(null, null)
}
