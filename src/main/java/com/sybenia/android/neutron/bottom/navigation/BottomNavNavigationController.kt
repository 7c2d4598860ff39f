/*
 * Turns BottomNavAction events from BottomNavViewModel into screen changes by calling the matching
 * navigator. observeViewModelEvents observes navActions with the fragment's view lifecycle owner,
 * so it needs the fragment's view to exist when called. Most actions navigate at once. The
 * grownups action instead runs an Rx flow that is kept in a CompositeDisposable, and destroy
 * disposes that flow if it is still running.
 */
package com.sybenia.android.neutron.bottom.navigation

import androidx.fragment.app.Fragment
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.audio.AudioPlayerHolder
import com.ralleria.android.neutron.commons.audio.SoundId
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.navigation.PremiumSettingsConfigProvider
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateFlowController
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateFlowControllerFactory
import com.ralleria.android.neutron.modulesapi.bala.BalaLegalNavigator
import com.ralleria.android.neutron.modulesapi.browse.EnhancedBrowseNavigator
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.ralleria.android.neutron.modulesapi.contetgridhub.BrowseNavigator
import com.ralleria.android.neutron.modulesapi.home.HomeNavigator
import com.ralleria.android.neutron.modulesapi.live.EnhancedLiveTVNavigator
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchContentNavigator
import com.ralleria.android.neutron.modulesapi.settings.grownups.SettingsNavigator
import com.ralleria.android.neutron.modulesapi.settings.premium.PremiumSettingsNavigator
import com.ralleria.android.neutron.modulesapi.watchlist.WatchlistNavigator
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class BottomNavNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val premiumSettingsConfigProvider: PremiumSettingsConfigProvider,
    @WithFragment private val settingsNavigator: SettingsNavigator,
    @WithActivity private val ageGateFlowControllerFactory: AgeGateFlowControllerFactory,
    private val premiumSettingsNavigator: PremiumSettingsNavigator,
    private val searchContentNavigator: SearchContentNavigator,
    private val homeNavigator: HomeNavigator,
    private val balaNavigator: BalaLegalNavigator,
    private val watchlistNavigator: WatchlistNavigator,
    private val browseNavigator: BrowseNavigator,
    private val enhancedBrowseNavigator: EnhancedBrowseNavigator,
    private val enhancedLiveTVNavigator: EnhancedLiveTVNavigator,
    private val audioPlayerHolder: AudioPlayerHolder
) {

    /**
     * Voiceover played just before the grownups age gate starts.
     */
    private val grownupsVoiceoverSoundId = SoundId.RawId(R.raw.nav_menu_grownups_sound)

    /**
     * Each read asks the factory for a new controller for the Grownups source, so no controller is
     * kept between clicks.
     */
    private val ageGateFlowController: AgeGateFlowController
        get() = ageGateFlowControllerFactory.create(SourceComponent.Grownups)

    private val disposables = CompositeDisposable()

    fun observeViewModelEvents(viewModel: BottomNavViewModel) {
        fragment.viewLifecycleOwner.observeNonNull(viewModel.navActions) { navAction ->
            when (navAction) {
                is BottomNavAction.ClickHome ->
                    homeNavigator.showHomeScreen()
                is BottomNavAction.ClickSearch ->
                    searchContentNavigator.showSearchScreen()
                is BottomNavAction.ClickWatchlist ->
                    watchlistNavigator.showWatchlistScreen()
                is BottomNavAction.ClickSettings,
                is BottomNavAction.ClickAccount -> {
                    // Settings and Account taps share this branch. The premium settings screen
                    // opens when the config flag is on, and the regular settings screen opens
                    // otherwise.
                    if (premiumSettingsConfigProvider.premiumSettingsEnabled) {
                        premiumSettingsNavigator.showPremiumSettings()
                    } else {
                        settingsNavigator.showSettingsScreen()
                    }
                }
                is BottomNavAction.ClickPrivacy ->
                    balaNavigator.showLegal()
                is BottomNavAction.ClickGrownups ->
                    disposables += showAgeGrownups(viewModel).onErrorComplete().subscribe()
                is BottomNavAction.ClickEnhancedBrowse ->
                    enhancedBrowseNavigator.showBrowseScreen()
                is BottomNavAction.ClickBrowse ->
                    browseNavigator.showBrowseScreen()
                is BottomNavAction.ClickEnhancedLiveTV ->
                    enhancedLiveTVNavigator.showLiveTvScreen()
                // A null action reaching this observer ends in an IllegalStateException instead of
                // being ignored.
                null -> throw IllegalStateException("BottomNavGraphNavigator cannot handle null navAction")
            }
        }
    }

    /**
     * When the settings destination is already shown, the age gate is skipped and settings open on
     * subscription. Otherwise the sound is preloaded and played as soon as this method is called,
     * not when the Completable is subscribed. Settings open only after the age-gate flow
     * completes.
     */
    private fun showAgeGrownups(viewModel: BottomNavViewModel): Completable =
        if (viewModel.currentDestination.value == com.ralleria.android.neutron.commons.R.id.settings_fragment) {
            Completable.fromAction { settingsNavigator.showSettingsScreen() }
        } else {
            audioPlayerHolder.preload(grownupsVoiceoverSoundId)
            audioPlayerHolder.play(grownupsVoiceoverSoundId)
            ageGateFlowController.startCompletableFlow().doOnComplete { settingsNavigator.showSettingsScreen() }
        }

    /**
     * A disposed CompositeDisposable also disposes anything added to it later. After this call,
     * later grownups flows are cancelled immediately.
     */
    fun destroy() {
        disposables.dispose()
    }
}
