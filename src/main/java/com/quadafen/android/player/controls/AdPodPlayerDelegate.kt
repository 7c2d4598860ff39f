/*
 * A player delegate that also reports whether an ad has a learn-more URL and whether the ad is
 * visible.
 */
package com.quadafen.android.player.controls

import com.quadafen.android.player.api.VMNPlayerDelegate

interface AdPodPlayerDelegate: VMNPlayerDelegate {
    fun hasLearnMoreUrl(): Boolean
    fun getAdVisibility(): Boolean
}
