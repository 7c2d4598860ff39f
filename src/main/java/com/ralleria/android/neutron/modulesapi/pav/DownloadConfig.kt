package com.ralleria.android.neutron.modulesapi.pav

/**
 * How a kind of download is made: the folder under the app's files that it is stored in (null:
 * the default root) and its priority in the queue (higher first).
 */
abstract class DownloadConfig {
    abstract val storagePath: String?
    abstract val priority: Int

    /** The fixed setup of the downloads that the app ships settings for. */
    data class HardcodedPavDownloadConfig(
        override val storagePath: String? = null,
        override val priority: Int = 0
    ) : DownloadConfig()
}
