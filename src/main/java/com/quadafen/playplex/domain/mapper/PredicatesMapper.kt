/*
 * Turns a list of predicate strings into two flags using exact, case-sensitive membership checks,
 * and a null list sets both false.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.domain.model.Predicates

internal object PredicatesMapper {
    fun map(predicates: List<String>?): Predicates {
        return Predicates(
            isStreamable = predicates?.contains("Streamable") ?: false,
            isDailySeries = predicates?.contains("DailySeries") ?: false
        )
    }

}
