/*
 * Serves as the base for restorers that rebuild a Download from a stored entity, for a fixed set
 * of download types. restore rejects unhandled types, then runs the subclass's
 * restoreDownloadObject. It calls onRestore on the result, or logs a warning when nothing is
 * produced.
 */
package com.ralleria.android.neutron.downloadstrategies

import com.ralleria.android.neutron.downloadstrategies.db.DownloadItemEntity
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadType
import com.ralleria.android.neutron.modulesapi.downloadstrategies.Download
import io.reactivex.Maybe
import timber.log.Timber

abstract class DownloadRestorer<T> {
    protected abstract val handledDownloadTypes: Set<DownloadType>

    protected abstract fun restoreDownloadObject(downloadItemEntity: DownloadItemEntity): Maybe<Download<T>>

    fun canRestore(downloadType: DownloadType) = handledDownloadTypes.contains(downloadType)

    fun restore(downloadItemEntity: DownloadItemEntity): Maybe<Download<T>> {
        // Throws synchronously when restore is called, not as an error inside the Maybe. Callers
        // should check canRestore first.
        if (!canRestore(downloadItemEntity.downloadType)) {
            throw IllegalArgumentException(
                "Handled download types $handledDownloadTypes don't contain the requested ${downloadItemEntity.downloadType}"
            )
        }
        return restoreDownloadObject(downloadItemEntity)
            .doOnSuccess { it.onRestore() }
            .doOnComplete {
                Timber.w("DownloadRestorer ${javaClass.simpleName} failed to restore a Download object based on entity:\n$downloadItemEntity")
            }
    }
}
