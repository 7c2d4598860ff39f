package com.ralleria.android.neutron.modulesapi.settings

import com.quadafen.playplex.domain.model.PolicyType

/** The legal policies whose documents are kept for offline reading. */
data class CachePolicyConfig(val policyTypesToCache: List<PolicyType>)
