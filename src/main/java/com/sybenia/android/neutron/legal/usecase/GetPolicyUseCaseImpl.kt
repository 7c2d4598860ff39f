package com.sybenia.android.neutron.legal.usecase

import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import com.ralleria.android.neutron.modulesapi.settings.CachingPolicyStrategy
import com.sybenia.android.neutron.legal.repository.CachedPolicyRepository
import com.sybenia.android.neutron.modulesapi.legal.GetPolicyUseCase
import io.reactivex.Single
import javax.inject.Inject

/** Reads a legal document from its stored copy, or from the feed when there is none. */
class GetPolicyUseCaseImpl @Inject constructor(
    private val cachedPolicyRepository: CachedPolicyRepository
) : GetPolicyUseCase {

    override fun execute(policyType: PolicyType): Single<Policy> =
        cachedPolicyRepository.getPolicy(policyType, CachingPolicyStrategy.READ_CACHE_WITH_FALLBACK)
}
