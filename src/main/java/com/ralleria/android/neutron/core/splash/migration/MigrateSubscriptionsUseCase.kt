package com.ralleria.android.neutron.core.splash.migration

import com.quadafen.util.OperationResult
import io.reactivex.Single

/** Migrates the store subscriptions of an earlier app version. */
interface MigrateSubscriptionsUseCase {
    fun execute(): Single<OperationResult<*, *>>
}
