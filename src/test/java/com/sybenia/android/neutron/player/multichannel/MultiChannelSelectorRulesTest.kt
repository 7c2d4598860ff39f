/*
 * Drives MultiChannelSelectorViewModelImpl through a BehaviorSubject of video items and checks its
 * visibility, its tray state and its reporter calls. The PlayerContent object reads from and
 * writes to that same subject, so pushing an item with onNext is how the test changes what is
 * playing. Each push is followed by idle(), so the view model's main-looper work runs before the
 * assertions. The reporter turns each call into a string in reports, which lets one list check
 * both which events fired and in what order. Collaborators the rules do not depend on are built to
 * never emit or to return an error.
 */
package com.sybenia.android.neutron.player.multichannel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.TemplateZone
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSingleContentUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetTemplateZoneUseCase
import com.ralleria.android.neutron.modulesapi.player.VideoItemConverter
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultichannelSelectorReporter
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultichannelSelectorTrayState
import com.sybenia.android.neutron.player.multichannel.internal.GetMultiChannelPromoUseCase
import com.sybenia.android.neutron.player.multichannel.internal.MultiChannelSelectorViewModelImpl
import com.sybenia.android.neutron.player.multichannel.internal.MultiChannelTrayOpenUseCase
import com.sybenia.android.neutron.player.multichannel.internal.MultichannelAdapterItemFactory
import com.sybenia.shared.android.device.DisplayInfo
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The selector's rules: it shows for a Pluto TV live stream only; the channels button's reports wait for an
 * item; back closes an open tray and is consumed only then; a collapse is reported once, and a new item closes the tray.
 */
@RunWith(RobolectricTestRunner::class)
class MultiChannelSelectorRulesTest {
    /**
     * Shared by every reporter callback; each entry is the callback's verb followed by the item's
     * mgid, in call order.
     */
    private val reports = mutableListOf<String>()
    /**
     * Backs both getCurrentVideoItem and contentChangeObservable; it starts with no value, so the
     * view model first sees no current item at all.
     */
    private val content = BehaviorSubject.create<VideoItem>()

    @Test
    fun theSelectorShowsForAPlutoTvLiveStreamAndItsTrayFollowsTheButtonBackAndANewItem() {
        val selector = selector()
        // No item has been pushed yet, so the tray opens but the reporter gets no browse or shown
        // call.
        selector.onToggleChannelsButtonClicked()
        assertEquals(true, selector.isTrayExpanded.value)
        assertEquals(emptyList<String>(), reports)
        // The first back press finds the tray open, closes it and returns true; the second finds
        // it closed and returns false.
        assertTrue(selector.onBackPressed())
        assertFalse(selector.onBackPressed())
        // The open tray from the first toggle gives exactly one hide report, even though no item
        // has been pushed.
        assertEquals(listOf("hide"), reports)

        // A Vod descriptor keeps the selector hidden; only the PlutoTvLive item two steps later
        // makes it visible.
        content.onNext(VideoItem.NONE.copy(mgid = "clip:1", title = "News", videoDescriptor = "Vod"))
        idle()
        assertEquals(false, selector.visible.value)
        content.onNext(VideoItem.NONE.copy(mgid = "clip:2", title = "Family Channel", videoDescriptor = "PlutoTvLive"))
        idle()
        assertEquals(true, selector.visible.value)

        // Now that clip:2 is current, the same toggle reports browse and then shown for it, in
        // that order.
        selector.onToggleChannelsButtonClicked()
        assertEquals(listOf("hide", "browse clip:2", "shown clip:2"), reports)
        // Switching to clip:3 while the tray is open collapses it; idle lets the view model handle
        // the item before the check.
        content.onNext(VideoItem.NONE.copy(mgid = "clip:3", title = "Cartoon Channel", videoDescriptor = "PlutoTvLive"))
        idle()
        assertEquals(false, selector.isTrayExpanded.value)
        // The new item is already the selected one when the tray's collapse is reported.
        assertEquals(listOf("hide", "browse clip:2", "shown clip:2", "hide clip:3"), reports)
    }

    /**
     * Runs everything queued on Robolectric's main looper, which is where this test expects the
     * view model's reactions to construction and to new items to be applied.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun selector(): MultiChannelSelectorViewModelImpl {
        // Answers every zone lookup with an operation error, so the promo use case gets no zone to
        // build a promo from.
        val noZone = object : GetTemplateZoneUseCase {
            override fun execute(templateZone: String) = Single.just<OperationResult<TemplateZone, Unit>>(Unit.toOperationError())
        }
        // Never emits, so no content fetch finishes during a test.
        val singleContent = object : GetSingleContentUseCase {
            override fun execute(mgid: String) = Single.never<com.quadafen.playplex.main.model.CoreModel>()
        }
        // Conversions never complete, or return nothing, so no promo items reach the selector.
        val converter = object : VideoItemConverter {
            override fun get(coreModel: com.quadafen.playplex.main.model.CoreModel) = Single.never<VideoItem>()
            override fun get(coreModelList: List<com.quadafen.playplex.main.model.CoreModel>) = emptyList<VideoItem>()
        }
        // The rules under test make no assertion on media controls, so every call is a no-op.
        val controls = object : MediaControlsClientController {
            override fun showControls() = Unit
            override fun hideControls() = Unit
            override fun turnOnControls() = Unit
            override fun turnOffControls() = Unit
            override fun resetDisplayTimer() = Unit
        }
        val reporter = object : MultichannelSelectorReporter {
            override fun onBrowseChannelsPressed(videoItem: VideoItem) { reports += "browse ${videoItem.mgid}" }
            override fun onChannelsShown(videoItem: VideoItem) { reports += "shown ${videoItem.mgid}" }
            // Trimmed so that a hide report for an item with an empty mgid reads just hide, with
            // no trailing space.
            override fun onHideChannelsPressed(videoItem: VideoItem) { reports += "hide ${videoItem.mgid}".trim() }
            override fun onChannelSelected(videoItem: VideoItem, position: Int) { reports += "select ${videoItem.mgid}" }
        }
        val playerContent = object : PlayerContent {
            // Reads the subject's latest value, which is null until the first onNext.
            override fun getCurrentVideoItem() = this@MultiChannelSelectorRulesTest.content.value
            override val nextVideoItem: VideoItem? = null
            override val contentChangeObservable = this@MultiChannelSelectorRulesTest.content
            override val nextVideoItemObservable = BehaviorSubject.create<VideoItem>()
            // Playing a next item pushes it into the same subject, so it reaches the view model
            // exactly like a content change.
            override fun playNextItem(fromUser: Boolean, videoItem: VideoItem) = this@MultiChannelSelectorRulesTest.content.onNext(videoItem)
            override fun loadNextItem(fromUser: Boolean) = Maybe.empty<VideoItem>()
            override fun dispose() = Unit
        }
        // Turns the selector on in the app configuration and pairs the real tray state, tray-open
        // use case and adapter item factory with the objects above; the trailing idle flushes any
        // work queued on the main looper during construction.
        return MultiChannelSelectorViewModelImpl(
            object : ReferenceHolder<AppConfiguration> { override fun get() = AppConfiguration(multichannelSelectorEnabled = true) },
            DisplayInfo(ApplicationProvider.getApplicationContext()),
            GetMultiChannelPromoUseCase(noZone, singleContent, converter),
            controls, reporter, MultichannelSelectorTrayState(), playerContent, MultiChannelTrayOpenUseCase(), MultichannelAdapterItemFactory()
        ).also { idle() }
    }
}
