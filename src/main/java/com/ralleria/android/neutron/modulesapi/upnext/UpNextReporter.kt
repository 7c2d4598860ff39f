/*
 * Declares callbacks that report up-next overlay events per video item; only the display event
 * takes a nullable next item.
 */
package com.ralleria.android.neutron.modulesapi.upnext

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

interface UpNextReporter {
    fun onUpNextOverlayDisplayed(currentVideoItem: VideoItem, nextVideoItem: VideoItem?)
    fun onShowNextVideoClicked(videoItem: VideoItem)
    fun onGoToUpNextItem(videoItem: VideoItem)
    fun onViewCreditsClicked(videoItem: VideoItem)
    fun onOutsideOverlayClicked(videoItem: VideoItem)
}
