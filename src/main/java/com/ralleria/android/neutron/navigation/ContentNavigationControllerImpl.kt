/*
 * Routes the user after sign-in or deep-link handling to the profile picker, a playback screen,
 * series details or home, and opens the auth roadblock, auth picker and account-connect flows.
 * navigateToContent first decides whether profiles must be chosen, then dispatches on the type of
 * the deep-linked model. Playable targets get a built back stack from
 * buildParentIntentForPlayableContent, so back from the video leads to the parent series' details
 * and then home, or straight to home.
 */
package com.ralleria.android.neutron.navigation

import android.content.Intent

import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.navigation.clearStack
import com.ralleria.android.neutron.commons.navigation.putParentIntent
import com.ralleria.android.neutron.modulesapi.account.AccountNavigator
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigator
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigator
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel

class ContentNavigationControllerImpl(
    private val navigator: Navigator,
    override val initialDeepLinkData: DeeplinkData? = null,
    private val authNavigator: AuthUiNavigator,
    private val accountNavigator: AccountNavigator,
    private val profilesNavigator: ProfilesNavigator,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val authCheckInfoRepository: AuthCheckInfoRepository
) : ContentNavigationController {

    override fun navigateToContent(
        deepLinkData: DeeplinkData?,
        successfulSignIn: SuccessfulSignIn?,
        fromProfiles: Boolean,
        clearStack: Boolean
    ) {
        // When this is true, content navigation is skipped and the deep link and sign-in result go
        // to the profile picker instead, always with a cleared stack whatever clearStack says.
        if (shouldDisplayProfilePicker(fromProfiles))
            profilesNavigator.showProfiles(
                deepLinkData,
                successfulSignIn,
                withClearStack = true
            )
        else
            handleContentNavigation(deepLinkData, successfulSignIn, clearStack)
    }

    private fun shouldDisplayProfilePicker(fromProfiles: Boolean): Boolean {
        // True only when the call did not come from profile selection, the user is signed in with
        // a Ralleria account and MULTIPLE_USER_PROFILES is on; the fromProfiles check keeps the
        // picker from opening again once a profile is chosen.
        return !fromProfiles && authCheckInfoRepository.isLoggedInWithRalleriaAccount() && featureFlagValueProvider.isEnabled(
            FeatureFlag.MULTIPLE_USER_PROFILES
        )
    }

    override fun navigateToRoadblock(deeplinkData: DeeplinkData?, authPickerDetailsResult: AuthPickerDetailsResult?) {
        // An MVPD code from the deep link sends the user to that provider's login form; with no
        // deep link or no code, the generic roadblock screen is shown.
        deeplinkData?.getMvpdCodeForLogin()?.let { mvpdCode ->
            authNavigator.showMvpdLoginFormWithStack(
                mvpdCode,
                deeplinkData,
                authPickerDetailsResult
            )
        } ?: authNavigator.showRoadblockScreen(
            deeplinkData,
            authPickerDetailsResult
        )
    }

    override fun navigateToPicker(
        deepLinkData: DeeplinkData?,
        authPickerDetailsResult: AuthPickerDetailsResult?
    ) {
        authNavigator.showPickerScreen(
            authPickerDetailsResult = authPickerDetailsResult,
            popUpToDeepLink = deepLinkData
        ) {
            // The picker's intent gets the same built back stack as deep-linked playback, based on
            // the deep link's parent series, and the existing stack is cleared.
            it.clearStack(buildParentIntentForPlayableContent(deepLinkData?.deeplinkContentParentSeries))
        }
    }

    override fun navigateToAccountConnect(deepLinkData: DeeplinkData?) {
        accountNavigator.showAccountConnectFlow(deepLinkData)
    }

    private fun handleContentNavigation(
        deepLinkData: DeeplinkData?,
        successfulSignIn: SuccessfulSignIn?,
        clearStack: Boolean
    ) {
        val parentContent = deepLinkData?.deeplinkContentParentSeries
        val deepLinkContent = deepLinkData?.deeplinkContentModel
        // A null deep link or a model of any other type falls through to home; Clip and Episode
        // are always played directly.
        when (deepLinkContent) {
            is Clip -> navigateToPlayableContent(parentContent, deepLinkContent, successfulSignIn, clearStack)
            is Episode -> navigateToPlayableContent(parentContent, deepLinkContent, successfulSignIn, clearStack)
            is SeriesItem -> navigateToContent(parentContent, deepLinkContent, successfulSignIn, clearStack)
            else -> navigator.showHomeScreen(successfulSignIn)
        }
    }

    private fun navigateToContent(
        deeplinkContentParentSeries: SeriesItem?,
        deeplinkContent: SeriesItem,
        successfulSignIn: SuccessfulSignIn?,
        clearStack: Boolean
    ) {
        // A movie SeriesItem is played like a clip or episode; any other series opens its details
        // screen with a cleared stack, and clearStack is not consulted.
        if (deeplinkContent.isMovie()) {
            // handle as movie deep link
            navigateToPlayableContent(deeplinkContentParentSeries, deeplinkContent, successfulSignIn, clearStack)
        } else {
            // handle as series deep link
            navigator.showDetailsWithClearStack(deeplinkContent, successfulSignIn)
        }
    }

    private fun navigateToPlayableContent(
        deeplinkContentParentSeries: SeriesItem?,
        deeplinkContent: CoreModel,
        successfulSignIn: SuccessfulSignIn?,
        clearStack: Boolean
    ) {
        val homeScreenIntent = buildParentIntentForPlayableContent(deeplinkContentParentSeries)

        // clearStack decides between replacing the whole stack with the parent chain and only
        // recording the chain as the video's parent for back navigation.
        navigator.showVideoWithClearStack(deeplinkContent, successfulSignIn) {
            if (clearStack)
                it.clearStack(homeScreenIntent)
            else
                it.putParentIntent(homeScreenIntent)
        }
    }

    /**
     * Example: with parent series S, the chain is video, then details of S, then home, so pressing
     * back twice reaches home; with no parent series, it is video and then home.
     */
    private fun buildParentIntentForPlayableContent(deepLinkContentParentSeries: SeriesItem?): Intent =
        if (null == deepLinkContentParentSeries) {
            // parent series missing - place home under video, so that back navigation goes to Home screen
            navigator.getHomeScreenIntent()
        } else {
            // place details for parent series under video, and home under details, so that back navigation goes to Details screen
            val detailsIntent = navigator.getDetailsIntent(deepLinkContentParentSeries)
            detailsIntent.putParentIntent(navigator.getHomeScreenIntent())
        }
}
