/*
 * Removes the largest index from a set, e.g. {1, 4, 7} becomes {1, 4}; an empty set comes back
 * unchanged.
 */
package com.ralleria.android.neutron.commons.reporting

internal fun Set<Int>.minusMax(): Set<Int> {
    return this.maxOrNull()?.let { this.minus(it) } ?: this
}
