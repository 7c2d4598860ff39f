package com.ralleria.android.neutron.modulesapi.channel

/**
 * Starts the Android TV home screen syncs: the app's own channel and the Watch Next row.
 */
interface ChannelsController {
    fun syncAppChannels()
    fun syncNewWatchNextPrograms()
    fun updateWatchNextChannelProgram(episodeId: String, playbackPosition: Int, sessionLength: Int)
}
