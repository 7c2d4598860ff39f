package com.ralleria.android.neutron.core.splash.migration

import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single

/** The flavour has no subscriptions to migrate: succeeds at once. */
class NopMigrateSubscriptionUseCaseImpl : MigrateSubscriptionsUseCase {
    override fun execute(): Single<OperationResult<*, *>> = Single.just(Unit.toOperationSuccess())
}
