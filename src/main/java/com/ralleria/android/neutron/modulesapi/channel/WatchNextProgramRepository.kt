package com.ralleria.android.neutron.modulesapi.channel

/**
 * The programs of the TV home screen's Watch Next row that this app has published.
 */
interface WatchNextProgramRepository {

    fun fetchAll(): List<WatchNextProgram>

    fun deleteAll()

    /** One Watch Next row entry, keyed by the app's own content id. */
    data class WatchNextProgram(
        val internalProviderId: String,
        val type: Int,
        val watchNextType: Int,
        val lastPlaybackPositionMillis: Int
    )
}
