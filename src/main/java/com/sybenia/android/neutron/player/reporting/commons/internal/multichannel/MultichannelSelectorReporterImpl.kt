/*
 * Each report is built from page data that PlayerEdenPageDataFactory makes from the given item.
 * The two button events and the channel choice each send a NavigationClickedReport through report,
 * which differ only in the target and the clicked-item name. Showing the channels sends a plain
 * PageViewReport instead.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal.multichannel

import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultichannelSelectorReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

/**
 * Reports the multichannel selector as navigation clicks from the page of the channel playing: the
 * channels button opening or closing the tray, and a channel chosen in it.
 */
class MultichannelSelectorReporterImpl @Inject constructor(
    private val tracker: Tracker,
    private val pageDataFactory: PlayerEdenPageDataFactory
) : MultichannelSelectorReporter {

    override fun onBrowseChannelsPressed(videoItem: VideoItem) = report(videoItem, null, "browse-channels")

    override fun onChannelsShown(videoItem: VideoItem) {
        tracker.report(PageViewReport(pageDataFactory.create(videoItem)))
    }

    override fun onHideChannelsPressed(videoItem: VideoItem) = report(videoItem, null, "hide-channels")

    /**
     * Position 3, for example, reports "channel-3". The page data and the target mgid both come
     * from the item passed in, which is the chosen channel when MultiChannelItemViewModel.onClick
     * calls this.
     */
    override fun onChannelSelected(videoItem: VideoItem, position: Int) =
        report(videoItem, videoItem.mgid, "channel-$position")

    /**
     * A null targetEntity marks a click that points at no content, as the two tray buttons pass.
     */
    private fun report(videoItem: VideoItem, targetEntity: String?, itemClicked: String) {
        tracker.report(
            NavigationClickedReport(
                pageView = PageViewReport(pageDataFactory.create(videoItem)),
                elementRef = UiElement.NavigationItem(targetEntity = targetEntity, itemClicked = itemClicked)
            )
        )
    }
}
