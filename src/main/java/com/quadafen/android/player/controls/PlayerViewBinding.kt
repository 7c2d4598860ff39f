/*
 * Wires a media-controls view to a video player. It creates the presenter from the configured
 * factory, then picks the UVP or the legacy pair of content and ad delegates according to the
 * player context. Both delegates are registered on the player through a DelegateManager, and the
 * ad delegate also answers the ad-visibility and learn-more queries. Closing shuts the delegate
 * manager first and then the presenter that both delegates were built around.
 */
package com.quadafen.android.player.controls

import android.view.View
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.concurrent.Scheduler
import com.quadafen.mgmt.DelegateManager
import com.quadafen.mgmt.Owned
import com.quadafen.mgmt.RegisteringRepeater
import com.quadafen.mgmt.SafeCloseable

class PlayerViewBinding(
    view: View,
    pluginConfiguration: MediaControlsPlugin.Configuration,
    scheduler: Scheduler?,
    videoPlayer: VMNVideoPlayer,
    delegator: RegisteringRepeater<MediaControlsDelegate>,
    mediaControlsPlayerBinding: MediaControlsPlayerBinding
) : SafeCloseable {
    @Owned
    val presenter: MediaControlsPresenter
    @Owned
    private val delegateManager: DelegateManager
    private var contentDelegate: VMNPlayerDelegate?
    private var adsDelegate: AdPodPlayerDelegate?

    init {
        // The presenter is given the repeater's current MediaControlsDelegate from
        // delegator.get(), together with the hide timeouts and flags taken from the configuration.
        presenter = pluginConfiguration.mediaControlsPresenterFactory.newPresenter(
            view,
            view.context.resources,
            delegator.get(),
            mediaControlsPlayerBinding,
            scheduler,
            pluginConfiguration.controlsHideTimeouts,
            pluginConfiguration.showTrackSelection,
            pluginConfiguration.accessibilityEnabled,
            pluginConfiguration.mediaControlsVisibilityChangesListener
        )

        delegateManager = DelegateManager()

        // Both delegates wrap the same presenter, so it must be created first. The content
        // delegates also receive this binding and the player.
        if (pluginConfiguration.playerContext.isUvpPlayerEnabled) {
            adsDelegate = AdPodPlayerDelegateUvp(presenter)
            contentDelegate = ContentDelegateUvp(presenter, pluginConfiguration, this, videoPlayer)
        } else {
            contentDelegate = ContentDelegateLegacy(presenter, pluginConfiguration, this, videoPlayer)
            adsDelegate = AdPodPlayerDelegateLegacy(presenter)
        }

        delegateManager.register(videoPlayer, contentDelegate)
        delegateManager.register(videoPlayer, adsDelegate)
    }

    /**
     * Returns false when there is no ad delegate, and hasLearnMoreLink below uses the same
     * fallback.
     */
    internal fun isAdVisible(): Boolean {
        return adsDelegate?.getAdVisibility() ?: false
    }

    internal val hasLearnMoreLink: Boolean
        get() = adsDelegate?.hasLearnMoreUrl() ?: false

    override fun close() {
        delegateManager.close()
        presenter.close()
    }
}
