package com.ralleria.android.neutron.core.splash.migration

import com.quadafen.util.OperationResult

import io.reactivex.Single

fun <T : OperationResult<*, *>> Single<T>.updateMigrationStatus(
    updater: MigrationStatusUpdater,
    isUnrecoverableError: (operationResult: T) -> Boolean,
    markMigrationAsComplete: () -> Unit
) = doOnSuccess {
    // This is a side effect only: the result passes downstream unchanged, and Rx errors skip the
    // update.
    updater.update(it, isUnrecoverableError(it), markMigrationAsComplete)
}
