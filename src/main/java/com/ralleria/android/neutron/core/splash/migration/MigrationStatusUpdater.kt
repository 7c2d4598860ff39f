package com.ralleria.android.neutron.core.splash.migration

import com.quadafen.util.OperationResult

import io.reactivex.Single

import javax.inject.Inject

fun <T : OperationResult<*, *>> Single<T>.updateMigrationStatus(
    updater: MigrationStatusUpdater,
    isUnrecoverableError: (operationResult: T) -> Boolean,
    markMigrationAsComplete: () -> Unit
) = doOnSuccess {
    // This is a side effect only: the result passes downstream unchanged, and Rx errors skip the
    // update.
    updater.update(it, isUnrecoverableError(it), markMigrationAsComplete)
}

/** Marks a migration complete once it has succeeded or failed beyond retrying; other failures are retried on the next start. */
class MigrationStatusUpdater @Inject constructor() {
    fun update(result: OperationResult<*, *>, isUnrecoverableError: Boolean, markMigrationAsComplete: () -> Unit) {
        if (result is OperationResult.Success || isUnrecoverableError) markMigrationAsComplete()
    }
}
