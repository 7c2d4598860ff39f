package com.ralleria.android.neutron.modulesapi.player.configuration

/** Maps a video's service URL to the one that playback asks for, with the Topaz DP check as set. */
interface TopazDpCheckMapper {
    fun mappedTopazDpCheck(videoServiceUrl: String): String
}
