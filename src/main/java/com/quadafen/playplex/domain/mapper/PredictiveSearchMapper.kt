/*
 * Maps a predictive search response to its suggested terms in feed order; a null response, data or
 * item list gives an empty list.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.PredictiveSearchAPI
import javax.inject.Inject

class PredictiveSearchMapper @Inject constructor() {
    /** Null terms are dropped. */
    fun map(api: PredictiveSearchAPI?): List<String> = api?.data?.items.orEmpty().filterNotNull()
}
