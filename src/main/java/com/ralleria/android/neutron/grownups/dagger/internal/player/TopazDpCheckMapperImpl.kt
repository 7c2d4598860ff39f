package com.ralleria.android.neutron.grownups.dagger.internal.player

import android.net.Uri
import com.ralleria.android.neutron.modulesapi.player.configuration.TopazDpCheckMapper
import com.ralleria.android.neutron.modulesapi.player.configuration.TopazDpCheckOverrider
import javax.inject.Inject

/**
 * Asks the video service for its DP check only while the dev setting turns it on; otherwise the
 * URL is left as the feed gave it.
 */
class TopazDpCheckMapperImpl @Inject constructor(
    private val topazDpCheckOverrider: TopazDpCheckOverrider
) : TopazDpCheckMapper {
    override fun mappedTopazDpCheck(videoServiceUrl: String): String =
        if (topazDpCheckOverrider.topazDpCheckEnabled) {
            Uri.parse(videoServiceUrl).buildUpon().appendQueryParameter("dpCheck", "true").build().toString()
        } else {
            videoServiceUrl
        }
}
