/*
 * A preference flag gates the migration: once the flag is set, execute succeeds at once without
 * touching the store. Otherwise, the migrator's result is mapped into an OperationResult. That
 * result is then handed to updateMigrationStatus together with the status updater, a test for
 * unrecoverable errors, and the action that sets the flag.
 */
package com.ralleria.android.neutron.core.splash.migration

import android.content.SharedPreferences
import com.quadafen.util.OperationResult
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionsRestorationResult
import io.reactivex.Single

/**
 * Restores and registers the store subscriptions that an earlier version bought, until the
 * migration is marked complete: a store error ends it, a network error leaves it for the next start.
 */
class MigrateSubscriptionsUseCaseImpl(
    private val sharedPreferences: SharedPreferences,
    private val subscriptionsMigrator: SubscriptionsMigrator,
    private val migrationStatusUpdater: MigrationStatusUpdater
) : MigrateSubscriptionsUseCase {

    override fun execute(): Single<OperationResult<*, *>> {
        // The default is false, so a fresh install, or one with cleared preferences, runs the
        // migration.
        if (sharedPreferences.getBoolean(KEY_SUBSCRIPTIONS_MIGRATED, false)) {
            return Single.just(OperationResult.Success(Unit))
        }
        // Any restoration result other than the Error variant counts as success.
        return subscriptionsMigrator.restoreAndRegisterSubscriptions()
            .map<OperationResult<Any, InAppPurchaseErrorModel<NetworkErrorModel>>> { result ->
                when (result) {
                    is SubscriptionsRestorationResult.Error -> OperationResult.Error(result.errorModel)
                    else -> OperationResult.Success(result)
                }
            }
            .updateMigrationStatus(
                migrationStatusUpdater,
                isUnrecoverableError = { (it as? OperationResult.Error)?.errorData?.isStoreError == true },
                markMigrationAsComplete = {
                    sharedPreferences.edit().putBoolean(KEY_SUBSCRIPTIONS_MIGRATED, true).apply()
                }
            )
            .map { it }
    }

    private companion object {
        /**
         * This is the preference key. Renaming it would make installs that already migrated read
         * false and run the migration again.
         */
        const val KEY_SUBSCRIPTIONS_MIGRATED = "KEY_SUBSCRIPTIONS_MIGRATED"
    }
}
