/*
 * Describes a download's lifecycle as a sealed set of states that all carry the same four fields.
 * Callers can branch on the kind with an exhaustive when and still read id, size, progress and
 * path from any state. Each state is an immutable data class, so moving to another state means
 * building a new instance with the fields carried over.
 */
package com.ralleria.android.neutron.modulesapi.downloadmanager

/**
 * Where a download stands: its id, total size (null while unknown), percentage done and the
 * folder it is written to.
 */
sealed class DownloadState {
    abstract val id: String
    /**
     * Null until the size is known; every state defaults it to null.
     */
    abstract val totalSize: Long?
    abstract val progress: Int
    abstract val path: String

    /** Still to be downloaded or deleted: neither downloaded, being deleted nor deleted. */
    fun isNotFinished() = this !is Downloaded && this !is Deleting && this !is Deleted

    data class Queued(override val id: String, override val totalSize: Long? = null, override val progress: Int = 0, override val path: String = "") : DownloadState() {
        companion object {
            /** A download that nothing has been done for yet. */
            fun initial(id: String) = Queued(id)
        }
    }

    data class Downloading(override val id: String, override val totalSize: Long? = null, override val progress: Int = 0, override val path: String = "") : DownloadState()

    data class Paused(override val id: String, override val totalSize: Long? = null, override val progress: Int = 0, override val path: String = "") : DownloadState()

    /**
     * Error alone carries a failure cause, which is UNKNOWN unless one is given.
     */
    data class Error(
        override val id: String,
        override val totalSize: Long? = null,
        override val progress: Int = 0,
        override val path: String = "",
        val failureCause: DownloadFailureCause = DownloadFailureCause.UNKNOWN
    ) : DownloadState()

    data class WaitingForNetwork(override val id: String, override val totalSize: Long? = null, override val progress: Int = 0, override val path: String = "") : DownloadState() {
        /**
         * Keeps id, size, progress and path but takes the default cause: WaitingForNetwork("a",
         * 500, 40, p).toError() gives Error("a", 500, 40, p, UNKNOWN).
         */
        fun toError() = Error(id, totalSize, progress, path)
    }

    /**
     * Downloaded is the only state whose progress defaults to 100; every other state starts at 0.
     */
    data class Downloaded(override val id: String, override val totalSize: Long? = null, override val progress: Int = 100, override val path: String = "") : DownloadState()

    data class Deleting(override val id: String, override val totalSize: Long? = null, override val progress: Int = 0, override val path: String = "") : DownloadState()

    data class Deleted(override val id: String, override val totalSize: Long? = null, override val progress: Int = 0, override val path: String = "") : DownloadState()

    data class Unknown(override val id: String, override val totalSize: Long? = null, override val progress: Int = 0, override val path: String = "") : DownloadState() {
        companion object {
            /**
             * Builds an Unknown with every field but the id at its default.
             */
            fun withId(id: String) = Unknown(id)
        }
    }
}
