package com.ralleria.android.neutron.modulesapi.settings

import com.quadafen.playplex.domain.model.PolicyType

/** The legal policies that are fetched and cached ahead of use. */
data class CachePolicyConfig(val policyTypesToCache: List<PolicyType>)
