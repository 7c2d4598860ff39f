/*
 * Callbacks a player sends around each ad pod: before it begins, as each ad inside it starts and
 * ends, and on the return to content, plus clickthroughs and stalls. Every method has an empty
 * default, so a delegate overrides only the ones it needs.
 */
package com.quadafen.android.player.api

import com.quadafen.android.player.model.Ad
import com.quadafen.android.player.model.AdPod
import java.net.URI

/** The player's ad pod callbacks; each does nothing unless overridden. */
interface PlayerAdPodDelegate {

    fun willBeginAds() {}

    fun didBeginAds(data: PreparedContentItem.Data, adPod: AdPod) {}

    fun didBeginAdInstance(data: PreparedContentItem.Data, adPod: AdPod, ad: Ad) {}

    fun didEndAdInstance(data: PreparedContentItem.Data, adPod: AdPod, ad: Ad, isLastAd: Boolean) {}

    fun didEndAds(data: PreparedContentItem.Data, adPod: AdPod, hasTapped: Boolean) {}

    fun willReturnToContent() {}

    fun instanceClickthroughTriggered(url: URI) {}

    fun didStallAd() {}

    fun didEndStallAd() {}
}
