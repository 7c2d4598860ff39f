package com.sybenia.android.neutron.modulesapi.legal

import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import io.reactivex.Single

/** Reads one legal document by its type. */
interface GetPolicyUseCase {
    fun execute(policyType: PolicyType): Single<Policy>
}
