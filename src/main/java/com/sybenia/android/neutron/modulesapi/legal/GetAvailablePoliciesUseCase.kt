package com.sybenia.android.neutron.modulesapi.legal

import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import io.reactivex.Single

/** Reads the legal documents of the given types that exist, in their order. */
interface GetAvailablePoliciesUseCase {
    fun execute(policyTypes: List<PolicyType>): Single<List<Pair<PolicyType, Policy>>>
}
