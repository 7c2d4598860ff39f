/*
 * Wraps one item of the shared universal item type under data, next to its itemType string; both
 * may be null.
 */
package com.quadafen.playplex.data.model

/** A single universal item. */
data class UniversalItemEnvelopeAPI(
    val data: UniversalItemDataAPI? = null
) {
    data class UniversalItemDataAPI(
        val item: UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI? = null,
        val itemType: String? = null
    )
}
