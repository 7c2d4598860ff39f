package com.ralleria.android.neutron.core.splash.migration

import com.quadafen.util.OperationResult
import io.reactivex.Single

/** Runs the app's data migrations after an update: accounts first, then subscriptions. */
interface MigrateVersionUseCase {
    fun execute(): Single<OperationResult<*, *>>
}
