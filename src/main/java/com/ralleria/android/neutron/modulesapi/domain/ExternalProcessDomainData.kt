package com.ralleria.android.neutron.modulesapi.domain

import com.quadafen.playplex.domain.model.AbTest

/**
 * An outside endpoint to notify with the A/B test that a page took part in.
 */
data class ExternalProcessDomainData(
    val endpointUrl: String?,
    val urlParameters: AbTest
)
