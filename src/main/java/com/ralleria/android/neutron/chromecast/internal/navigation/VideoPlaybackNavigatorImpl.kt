/*
 * Routes a request to play a content item or a collection to one of four places: the premium auth
 * flow, an authentication picker (optionally behind a parent gate), a parental pin check, or
 * direct playback. Direct playback goes to a connected cast device or to the local player.
 * showItem runs the playability checks in a fixed order. When a gate is passed, control comes back
 * into showItem or showItemInternal, so the request reuses the same routing. The class registers
 * itself on the given lifecycle when it is built; pin subscriptions are collected in one composite
 * disposable that is released on destroy, and an atomic flag allows only one pin flow at a time.
 */
package com.ralleria.android.neutron.chromecast.internal.navigation

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.navigation.extractParentIntent
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthEvent
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthFlowController
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthResultArgument
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigator
import com.ralleria.android.neutron.modulesapi.auth.usecase.EntryLocationForLockedVideoUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.bento.EntryLocation
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.chromecast.CastNavigator
import com.ralleria.android.neutron.modulesapi.chromecast.VideoPlaybackNavigator
import com.ralleria.android.neutron.modulesapi.common.SignInStatusObserver
import com.ralleria.android.neutron.modulesapi.contentblocks.PlayabilityProvider
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogEvent
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogType
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.ralleria.android.neutron.modulesapi.parentgate.AuthFlowData
import com.ralleria.android.neutron.modulesapi.parentgate.ParentGateConfig
import com.ralleria.android.neutron.modulesapi.parentgate.ParentGateNavigator
import com.ralleria.android.neutron.modulesapi.player.PlayerNavigator
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.player.model.toVideoItem
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Navigator that decides how a CoreModel is shown; all collaborators are injected, and the
 * lifecycle bounds both the premium auth observation and the pin subscriptions.
 */
internal class VideoPlaybackNavigatorImpl(
    private val castNavigator: CastNavigator,
    private val playerNavigator: PlayerNavigator,
    private val videoItemCreator: VideoItemCreator,
    private val authUiNavigator: AuthUiNavigator,
    private val playabilityProvider: PlayabilityProvider,
    private val entryLocationTracker: ReportValueTrackingManager<EntryLocation>,
    private val entryLocationForLockedVideoUseCase: EntryLocationForLockedVideoUseCase,
    private val parentGateConfig: ParentGateConfig,
    private val parentGateNavigator: ParentGateNavigator,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val pinFlowController: ParentalPinFlowController,
    private val androidUiComponent: AndroidUiComponent,
    private val premiumAuthFlowController: PremiumAuthFlowController,
    private val lifecycle: Lifecycle
) : VideoPlaybackNavigator, DefaultLifecycleObserver {

    /**
     * Holds the pin flow subscriptions. After onDestroy disposes it, RxJava disposes anything
     * added later at once, so a pin flow started after destruction is cancelled immediately.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Guards against overlapping pin dialogs. It is cleared once the pin flow ends, after any pin
     * result has been handled.
     */
    private var parentalPinFlowInProgress = AtomicBoolean(false)

    init {
        // Registering here is what makes onDestroy run when the lifecycle ends.
        lifecycle.addObserver(this)
    }

    override fun showItem(
        item: CoreModel,
        successfulSignIn: SuccessfulSignIn?,
        navId: String?,
        fromDeepLink: Boolean,
        shouldShowClip: Boolean,
        forcePlaybackFromBeginning: Boolean,
        videoIntentCustomizer: (Intent) -> Unit
    ) {
        // Only the first matching branch runs. For example, an item that needs sign-in and also
        // needs a pin goes to the premium flow first; the pin check is reached only when showItem
        // is re-evaluated after the auth passes.
        when {
            playabilityProvider.needsSignInForPlayback(item) ->
                showPremiumSignInFlow(
                    item = item,
                    navId = navId,
                    fromDeepLink = fromDeepLink,
                    showClip = shouldShowClip,
                    playFromBeginning = forcePlaybackFromBeginning,
                    intentCustomizer = videoIntentCustomizer
                )
            // Blocked items record an entry location for reporting and then open the
            // authentication flow; they never reach playback from here.
            playabilityProvider.isBlockedFromPlayback(item) -> showSubscriptionSignInFlow(item, navId)
            // Only reached when no sign-in is needed and the item is not blocked.
            playabilityProvider.needsParentalPin(item) ->
                showParentalPinFlow(
                    fromDeepLink = fromDeepLink,
                    forcePlaybackFromBeginning = forcePlaybackFromBeginning,
                    navId = navId,
                    item = item,
                    successfulSignIn = successfulSignIn,
                    showClip = shouldShowClip,
                    intentCustomizer = videoIntentCustomizer
                )
            else ->
                showItemInternal(
                    navId = navId,
                    item = item,
                    fromDeeplink = fromDeepLink,
                    forcePlaybackFromBeginning = forcePlaybackFromBeginning,
                    successfulSignIn = successfulSignIn,
                    showClip = shouldShowClip,
                    intentCustomizer = videoIntentCustomizer
                )
        }
    }

    override fun showCollection(items: List<CoreModel>, navId: String?) {
        // first() throws NoSuchElementException on an empty list. Only the first item is checked,
        // and collections never go through the sign-in or pin checks.
        val firstItem = items.first()
        when {
            playabilityProvider.isBlockedFromPlayback(firstItem) -> {
                // The entry location is stored before navigating so the auth screens can report
                // it.
                entryLocationTracker.setLastReportValue(entryLocationForLockedVideoUseCase.execute(firstItem))
                showAuthenticationFlow(AuthResultArgument.forCollection(items), navId)
            }
            else -> showCollectionItems(items)
        }
    }

    private fun showSubscriptionSignInFlow(
        item: CoreModel,
        navId: String?
    ) {
        // Same order as in showCollection: record the entry location, then authenticate.
        entryLocationTracker.setLastReportValue(entryLocationForLockedVideoUseCase.execute(item))
        showAuthenticationFlow(AuthResultArgument.forItem(item), navId)
    }

    private fun showPremiumSignInFlow(
        item: CoreModel,
        navId: String?,
        fromDeepLink: Boolean,
        showClip: Boolean,
        playFromBeginning: Boolean,
        intentCustomizer: (Intent) -> Unit
    ) {
        // Observation is tied to this navigator's own lifecycle through a throwaway
        // LifecycleOwner. Events other than AuthPassed are ignored, so a failed or cancelled auth
        // leaves the user where they are.
        premiumAuthFlowController
            .startAuthFlow()
            .observe(object : LifecycleOwner { override val lifecycle = this@VideoPlaybackNavigatorImpl.lifecycle }) { preAuthEvent ->
                if (preAuthEvent is PremiumAuthEvent.AuthPassed) {
                    // This re-enters the full check chain with a fresh SuccessfulSignIn, replacing
                    // the caller's value, so the blocked and pin checks still apply after sign-in.
                    showItem(
                        item = item,
                        navId = navId,
                        fromDeepLink = fromDeepLink,
                        shouldShowClip = showClip,
                        forcePlaybackFromBeginning = playFromBeginning,
                        videoIntentCustomizer = intentCustomizer,
                        successfulSignIn = SuccessfulSignIn()
                    )
                }
            }
    }

    private fun showParentalPinFlow(
        fromDeepLink: Boolean,
        forcePlaybackFromBeginning: Boolean,
        navId: String?,
        item: CoreModel,
        successfulSignIn: SuccessfulSignIn?,
        showClip: Boolean,
        intentCustomizer: (Intent) -> Unit
    ) {

        // Ignore new requests while a pin flow is already running
        if (!parentalPinFlowInProgress.compareAndSet(false, true)) {
            // A second request during a running pin flow is dropped without any callback to the
            // caller.
            return
        }

        // Deep-link launches get the fullscreen dialog; in-app taps get the normal one.
        val type = if(fromDeepLink) ParentalPinDialogType.FULLSCREEN else ParentalPinDialogType.NORMAL

        // Only the first verification or roadblock event is taken. If the stream ends without one,
        // onComplete clears the flag; errors also clear it. observeOn moves handling to the main
        // thread, because the result launches screens.
        compositeDisposable += pinFlowController.startParentalPinFlow(
            ParentalPinFlowType.PIN_VERIFICATION,
            type
        )
            .filter { event ->
                event.flowType == ParentalPinFlowType.PIN_VERIFICATION || event.flowType == ParentalPinFlowType.ROADBLOCK
            }
            .firstElement()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { parentalPinFlowInProgress.set(false) },
                onComplete = { parentalPinFlowInProgress.set(false) },
                onSuccess = { event ->
                    handleParentalPinResult(
                        event,
                        fromDeepLink,
                        successfulSignIn,
                        forcePlaybackFromBeginning,
                        navId,
                        item,
                        showClip,
                        intentCustomizer
                    )
                    parentalPinFlowInProgress.set(false)
                }
            )
    }

    /**
     * Handles the single pin event. A passed pin plays the item directly, without re-running the
     * playability checks. Otherwise the outcome depends on fromDeepLink and successfulSignIn, and
     * when neither applies nothing happens.
     */
    private fun handleParentalPinResult(
        event: ParentalPinDialogEvent,
        fromDeepLink: Boolean,
        successfulSignIn: SuccessfulSignIn?,
        forcePlaybackFromBeginning: Boolean,
        navId: String?,
        item: CoreModel,
        showClip: Boolean,
        intentCustomizer: (Intent) -> Unit
    ) {
        if (event is ParentalPinDialogEvent.ParentalPinPassedEvent) {
            // Goes straight to showItemInternal because sign-in and blocking were already checked
            // before the pin flow started.
            showItemInternal(
                navId = navId,
                item = item,
                fromDeeplink = fromDeepLink,
                forcePlaybackFromBeginning = forcePlaybackFromBeginning,
                successfulSignIn = successfulSignIn,
                showClip = showClip,
                intentCustomizer = intentCustomizer
            )
        } else if (fromDeepLink) {
            // On a failed deep-link pin, the intent taken from the customizer is opened instead of
            // the video. When no intent comes back, nothing is launched.
            val parentIntent = intentCustomizer.extractParentIntent()

            parentIntent?.apply {
                // The sign-in result travels with the intent so the opened screen can still react
                // to it.
                successfulSignIn?.let {
                    putExtra(
                        "ARG_SUCCESSFUL_SIGN_IN",
                        it
                    )
                }
                // The launch happens inside apply, so it runs only for a non-null parent intent.
                androidUiComponent.launchActivity(this)
            }
        } else if (successfulSignIn != null) {
            (androidUiComponent.activity as? SignInStatusObserver)?.onSuccessfulSignIn(successfulSignIn)
        }
    }

    /**
     * Final dispatch by concrete model type, once all gates have passed.
     */
    private fun showItemInternal(
        navId: String?,
        item: CoreModel,
        fromDeeplink: Boolean,
        forcePlaybackFromBeginning: Boolean,
        successfulSignIn: SuccessfulSignIn?,
        showClip: Boolean,
        intentCustomizer: (Intent) -> Unit
    ) {
        // The nav id is stored before any navigation so the next screen sees it; a null nav id
        // leaves the previous value in place.
        navId?.apply { navIdParamUpdater.setNavId(this) }

        // Episode and Clip both become a VideoItem. SeriesItem is accepted only for the four kinds
        // checked below, and every other model throws IllegalArgumentException.
        when (item) {
            is Episode -> showVideoItem(
                videoItem = videoItemCreator.create(item),
                fromDeepLink = fromDeeplink,
                forcePlaybackFromBeginning = forcePlaybackFromBeginning,
                successfulSignIn = successfulSignIn,
                intentCustomizer = intentCustomizer
            )

            is Clip -> showVideoItem(
                videoItem = videoItemCreator.create(item),
                fromDeepLink = fromDeeplink,
                forcePlaybackFromBeginning = forcePlaybackFromBeginning,
                successfulSignIn = successfulSignIn,
                intentCustomizer = intentCustomizer
            )

            is SeriesItem -> {
                // A series item of any other kind falls through to the same exception as an
                // unknown model type.
                if (item.isMovie() || item.isSeries() || item.isEditorial() || item.isEvent()) {
                    // showClip chooses between the item's clip and its first episode.
                    if (showClip) {
                        showClipFromSeriesItem(
                            seriesItem = item,
                            forcePlaybackFromBeginning = forcePlaybackFromBeginning,
                            successfulSignIn = successfulSignIn,
                            intentCustomizer = intentCustomizer
                        )
                    } else {
                        showFirstEpisodeFromSeriesItem(
                            seriesItem = item,
                            fromDeepLink = fromDeeplink,
                            forcePlaybackFromBeginning = forcePlaybackFromBeginning,
                            successfulSignIn = successfulSignIn,
                            intentCustomizer = intentCustomizer
                        )
                    }
                } else {
                    throw IllegalArgumentException("Unsupported instance of CoreModel")
                }
            }
            else -> throw IllegalArgumentException("Unsupported instance of CoreModel")
        }
    }

    private fun showAuthenticationFlow(
        argument: AuthResultArgument,
        navId: String?
    ) {
        // When the parent gate is enabled, it opens instead of the picker and receives the same
        // argument and nav id, so the picker can follow after the gate.
        if (parentGateConfig.getParentGateEnabledForAuth()) {
            parentGateNavigator.showParentGate(
                AuthFlowData.forPickerFlow(argument, navId)
            )
            // Returning here prevents the picker from opening at the same time as the gate.
            return
        }

        // The activity is closed after authentication completes.
        authUiNavigator.showPickerScreen(
            argument = argument,
            navId = navId,
            closeActivityAfterAuth = true
        )
    }

    private fun showVideoItem(
        videoItem: VideoItem,
        fromDeepLink: Boolean,
        forcePlaybackFromBeginning: Boolean,
        successfulSignIn: SuccessfulSignIn?,
        intentCustomizer: (Intent) -> Unit
    ) {
        // SHOW_VIDEO items always play on the local player, even when a cast session is connected.
        if (castNavigator.isConnected() && videoItem.type != EntityType.SHOW_VIDEO) {
            castNavigator.cast(videoItem)
        } else {
            playerNavigator.showVideo(
                videoItem = videoItem,
                fromDeeplink = fromDeepLink,
                forcePlaybackFromBeginning = forcePlaybackFromBeginning,
                successfulSignIn = successfulSignIn,
                videoIntentCustomizer = intentCustomizer
            )
        }
    }

    private fun showFirstEpisodeFromSeriesItem(
        seriesItem: SeriesItem,
        fromDeepLink: Boolean,
        forcePlaybackFromBeginning: Boolean,
        successfulSignIn: SuccessfulSignIn?,
        intentCustomizer: (Intent) -> Unit
    ) {
        // Unlike showVideoItem, there is no type check here, so any series item goes to cast when
        // a session is connected.
        if (castNavigator.isConnected()) {
            castNavigator.cast(seriesItem)
        } else {
            playerNavigator.showFirstEpisodeFromSeriesItem(
                seriesItem =seriesItem,
                fromDeeplink = fromDeepLink,
                forcePlaybackFromBeginning = forcePlaybackFromBeginning,
                successfulSignIn = successfulSignIn,
                videoIntentCustomizer = intentCustomizer
            )
        }
    }

    /**
     * The local clip player is not told whether the request came from a deep link.
     */
    private fun showClipFromSeriesItem(
        seriesItem: SeriesItem,
        forcePlaybackFromBeginning: Boolean,
        successfulSignIn: SuccessfulSignIn?,
        intentCustomizer: (Intent) -> Unit
    ) {
        if (castNavigator.isConnected()) {
            castNavigator.castClip(seriesItem)
        } else {
            playerNavigator.showClipFromSeriesItem(
                seriesItem = seriesItem,
                forcePlaybackFromBeginning = forcePlaybackFromBeginning,
                successfulSignIn = successfulSignIn,
                videoIntentCustomizer = intentCustomizer
            )
        }
    }

    private fun showCollectionItems(items: List<CoreModel>) {
        if (castNavigator.isConnected()) {
            // Only the first item is cast; the rest of the collection is played only by the local
            // player.
            castNavigator.cast(items.first().toVideoItem(videoItemCreator))
        } else {
            playerNavigator.showVideoCollection(items)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Cancels any pending pin flow, so its result is never handled and the in-progress flag
        // may stay set.
        compositeDisposable.dispose()
    }
}
