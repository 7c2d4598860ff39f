/*
 * Predicate that is true for a field whose validity flag is false.
 */
package com.ralleria.android.neutron.auth.usecase.commons

import kotlin.Pair

internal object FieldNotValidPredicate : (Pair<FieldType, Boolean>) -> Boolean {
    override fun invoke(p1: Pair<FieldType, Boolean>): Boolean = !p1.second
}
