/*
 * A policy reply nests one document under data; the updated date is a UniversalDateAPI, and every
 * field may be null.
 */
package com.quadafen.playplex.data.model

/** A legal document. */
data class PolicyModelAPI(
    val data: PolicyDataAPI? = null
) {
    data class PolicyDataAPI(
        val mgid: String? = null,
        val title: String? = null,
        val type: String? = null,
        val text: String? = null,
        val url: String? = null,
        val updated: UniversalDateAPI? = null
    )
}
