package com.sybenia.android.neutron.legal.repository

import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import com.ralleria.android.neutron.modulesapi.settings.CachingPolicyStrategy
import io.reactivex.Single

/** The legal documents, from the feed or from their stored copies. */
interface CachedPolicyRepository {
    fun getPolicy(policyType: PolicyType, strategy: CachingPolicyStrategy): Single<Policy>
}
