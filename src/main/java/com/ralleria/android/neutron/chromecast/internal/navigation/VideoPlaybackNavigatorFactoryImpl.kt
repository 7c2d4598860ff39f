/*
 * Assembles VideoPlaybackNavigatorImpl instances for either an activity host or a fragment host.
 * Collaborators injected into the factory are passed straight through, so every navigator it
 * builds shares them. Host-bound pieces are created from the host on each call: the player, auth
 * UI and parent gate navigators, the PIN flow controller, the UI component and the lifecycle. Each
 * call also wraps the shared result callback in a new PremiumAuthFlowControllerImpl. The overloads
 * differ in where the premium auth navigator gets its NavController and which FragmentManager the
 * PIN flow attaches to.
 */
package com.ralleria.android.neutron.chromecast.internal.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.account.premium.internal.navigation.flow.PremiumAuthFlowControllerImpl
import com.ralleria.android.neutron.account.premium.internal.navigation.flow.PremiumAuthNavigator
import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigatorFactory
import com.ralleria.android.neutron.modulesapi.auth.usecase.EntryLocationForLockedVideoUseCase
import com.ralleria.android.neutron.modulesapi.bento.EntryLocation
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.chromecast.CastNavigator
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigatorFactory
import com.ralleria.android.neutron.modulesapi.contentblocks.PlayabilityProvider
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController
import com.ralleria.android.neutron.modulesapi.parentgate.ParentGateConfig
import com.ralleria.android.neutron.modulesapi.parentgate.ParentGateNavigatorFactory
import com.ralleria.android.neutron.modulesapi.player.VideoNavigatorFactory
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.quadafen.playplex.reporting.ReportValueTrackingManager

import javax.inject.Inject

/**
 * The cast navigator is injected as remotePlayerNavigator and passed on as castNavigator. Every
 * field is an injected collaborator with no per-host state, so one factory can build navigators
 * for many hosts.
 */
class VideoPlaybackNavigatorFactoryImpl @Inject constructor(
    private val videoItemCreator: VideoItemCreator,
    private val playabilityProvider: PlayabilityProvider,
    private val videoNavigatorFactory: VideoNavigatorFactory,
    private val remotePlayerNavigator: CastNavigator,
    private val authUiNavigatorFactory: AuthUiNavigatorFactory,
    private val entryLocationTracker: ReportValueTrackingManager<EntryLocation>,
    private val entryLocationForLockedVideoUseCase: EntryLocationForLockedVideoUseCase,
    private val parentGateConfig: ParentGateConfig,
    private val parentGateNavigatorFactory: ParentGateNavigatorFactory,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val parentalPinFlowControllerFactory: ParentalPinFlowController.Factory,
    private val premiumAuthResultCallback: PremiumAuthResultCallback
) : VideoPlaybackNavigatorFactory {

    /**
     * Activity hosts always get a premium auth navigator with a null NavController. The PIN flow
     * is keyed by the activity's simple class name and uses its supportFragmentManager. For an
     * anonymous class simpleName is null, and toString() turns it into the text "null".
     */
    override fun create(activity: FragmentActivity): VideoPlaybackNavigator {
        // AndroidUiComponent.Factory.create(activity) is called twice, once for the parent gate
        // navigator and once for androidUiComponent, and the two results are passed separately.
        return VideoPlaybackNavigatorImpl(
            videoItemCreator = videoItemCreator,
            playabilityProvider = playabilityProvider,
            castNavigator = remotePlayerNavigator,
            playerNavigator = videoNavigatorFactory.create(activity),
            premiumAuthFlowController = PremiumAuthFlowControllerImpl(PremiumAuthNavigator(null), premiumAuthResultCallback),
            authUiNavigator = authUiNavigatorFactory.create(activity),
            entryLocationTracker = entryLocationTracker,
            entryLocationForLockedVideoUseCase = entryLocationForLockedVideoUseCase,
            parentGateConfig = parentGateConfig,
            parentGateNavigator = parentGateNavigatorFactory.create(AndroidUiComponent.Factory.create(activity)),
            navIdParamUpdater = navIdParamUpdater,
            pinFlowController = parentalPinFlowControllerFactory.create(
                activity::class.simpleName.toString(),
                activity.supportFragmentManager
            ),
            androidUiComponent = AndroidUiComponent.Factory.create(activity),
            lifecycle = activity.lifecycle
        )
    }

    /**
     * Fragment hosts try to use the enclosing NavController for the premium sign-in. The parental PIN flow uses
     * parentFragmentManager, so it attaches beside this fragment rather than inside it.
     */
    override fun create(fragment: Fragment): VideoPlaybackNavigator {
        // parentFragmentManager throws IllegalStateException when the fragment is not attached, so
        // this overload must be called while the fragment is attached. The lifecycle passed is the
        // fragment's own, not its view lifecycle.
        return VideoPlaybackNavigatorImpl(
            videoItemCreator = videoItemCreator,
            playabilityProvider = playabilityProvider,
            castNavigator = remotePlayerNavigator,
            playerNavigator = videoNavigatorFactory.create(fragment),
            premiumAuthFlowController = PremiumAuthFlowControllerImpl(
                PremiumAuthNavigator(
                // No NavController is available when the fragment is not hosted in a navigation graph
                try {
                    // findNavController throws IllegalStateException when no NavController can be
                    // found for the fragment. Only that exception is caught, so any other failure
                    // still propagates to the caller.
                    NavHostFragment.findNavController(fragment)
                } catch (e: IllegalStateException) {
                    // The cast gives the try expression the type NavController?, which
                    // PremiumAuthNavigator expects, and matches the null the activity overload
                    // passes.
                    null as NavController?
                }
                ),
                premiumAuthResultCallback
            ),
            authUiNavigator = authUiNavigatorFactory.create(fragment),
            entryLocationTracker = entryLocationTracker,
            entryLocationForLockedVideoUseCase = entryLocationForLockedVideoUseCase,
            parentGateConfig = parentGateConfig,
            parentGateNavigator = parentGateNavigatorFactory.create(AndroidUiComponent.Factory.create(fragment)),
            navIdParamUpdater = navIdParamUpdater,
            pinFlowController = parentalPinFlowControllerFactory.create(
                fragment::class.simpleName.toString(),
                fragment.parentFragmentManager
            ),
            androidUiComponent = AndroidUiComponent.Factory.create(fragment),
            lifecycle = fragment.lifecycle
        )
    }
}
