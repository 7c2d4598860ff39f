/*
 * Warms the on-disk policy cache by requesting every configured policy type with REFRESH_CACHE, so
 * each successful fetch is saved to its file. The result is always a success, whatever individual
 * fetches do. A configured THIRD_PARTY_SOFTWARE or UNKNOWN type makes execute throw while it
 * builds the list.
 */
package com.sybenia.android.neutron.legal.usecase

import com.sybenia.android.neutron.legal.repository.CachedPolicyRepository
import com.sybenia.android.neutron.modulesapi.legal.CachePolicyUseCase
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.settings.CachePolicyConfig
import com.ralleria.android.neutron.modulesapi.settings.CachingPolicyStrategy
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

class CachePolicyUseCaseImpl @Inject constructor(
    private val cachedPolicyRepository: CachedPolicyRepository,
    private val cachePolicyConfig: CachePolicyConfig
) : CachePolicyUseCase {

    override fun execute(): Single<OperationResult<Unit, GenericError>> =
        cachePolicyConfig.policyTypesToCache.map { policyType ->
            cachedPolicyRepository.getPolicy(
                policyType,
                CachingPolicyStrategy.REFRESH_CACHE
            )
        }.let { policyResponses ->
            Single.mergeDelayError(policyResponses)
                .onErrorReturn { Policy.NONE }
                .ignoreElements()
                .toSingleDefault(Unit.toOperationSuccess())
        }
}
