/*
 * Treats a module as spotlight when its template type is either the single or the multiple
 * spotlight variant.
 */
package com.ralleria.android.neutron.home.reporting

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.isSpotlightMultiple
import com.quadafen.playplex.domain.model.isSpotlightSingle

internal fun Module.isSpotlight(): Boolean =
    templateType.isSpotlightSingle() || templateType.isSpotlightMultiple()
