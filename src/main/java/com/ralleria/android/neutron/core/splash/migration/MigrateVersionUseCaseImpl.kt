/*
 * Runs the version migration as two steps in order, accounts first and then subscriptions, and the
 * subscriptions result becomes the result of the whole migration.
 */
package com.ralleria.android.neutron.core.splash.migration

import com.quadafen.util.OperationResult

import io.reactivex.Single

import javax.inject.Inject

class MigrateVersionUseCaseImpl @Inject constructor(
    private val migrateAccountsUseCase: MigrateAccountsUseCase,
    private val migrateSubscriptionsUseCase: MigrateSubscriptionsUseCase
) :
    MigrateVersionUseCase {
    override fun execute(): Single<OperationResult<*, *>> {
        // The accounts result is dropped once it arrives, whatever it holds; an error signal from
        // the accounts step skips the subscriptions step entirely.
        return migrateAccountsUseCase.execute().flatMap { migrateSubscriptionsUseCase.execute() }
    }
}
