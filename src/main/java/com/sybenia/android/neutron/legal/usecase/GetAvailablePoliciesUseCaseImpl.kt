/*
 * Builds the list of policies a screen can show. It requests each asked-for type through
 * GetPolicyUseCase, one after another in input order. Types that fail or come back as NONE are
 * dropped. The locally built third-party software entry is then appended, so the result is never
 * empty.
 */
package com.sybenia.android.neutron.legal.usecase

import android.content.res.Resources
import com.sybenia.android.neutron.legal.R
import com.sybenia.android.neutron.modulesapi.legal.GetAvailablePoliciesUseCase
import com.sybenia.android.neutron.modulesapi.legal.GetPolicyUseCase
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable
import javax.inject.Inject

class GetAvailablePoliciesUseCaseImpl @Inject constructor(
    private val getPolicyUseCase: GetPolicyUseCase,
    resources: Resources
) : GetAvailablePoliciesUseCase {

    /**
     * Appended to every result, after the fetched policies, even when the caller did not ask for
     * this type.
     */
    val offlinePolicies = listOf(
        PolicyType.THIRD_PARTY_SOFTWARE to Policy(
            text = resources.getString(R.string.settings_label_third_party_software)
        )
    )

    override fun execute(policyTypes: List<PolicyType>): Single<List<Pair<PolicyType, Policy>>> {
        return policyTypes.toObservable()
            .concatMapSingle { policyType ->
                withPolicy(policyType)
            }
            .filter { pair -> pair.getPolicy() != Policy.NONE }
            .toList()
            .map { pairs -> pairs + offlinePolicies }
    }

    private fun withPolicy(policyType: PolicyType): Single<Pair<PolicyType, Policy>> =
        getPolicyUseCase.execute(policyType)
            .onErrorReturnItem(Policy.NONE)
            .map { policy -> policyType to policy }

    private fun Pair<PolicyType, Policy>.getPolicy() = second
}
