package com.ralleria.android.neutron.core.splash.migration

import com.quadafen.util.OperationResult
import io.reactivex.Single

/** Migrates the signed-in accounts of an earlier app version. */
interface MigrateAccountsUseCase {
    fun execute(): Single<OperationResult<*, *>>
}
