/*
 * Navigation metadata holding an item index plus either a content reference or a profile map; each
 * secondary constructor sets one of the two and leaves the other null.
 */
package com.quadafen.playplex.reporting.eden

data class EnhancedNavMetadata(
    val itemIndex: String,
    val contentRef: String?,
    val profile: Map<String, Any>?
) : Metadata {
    constructor(itemIndex: String, contentRef: String?) : this(itemIndex, contentRef, null)
    constructor(itemIndex: String, profileId: String, isMainProfile: Boolean) :
            this(itemIndex, null, mapOf(
                "isMain" to isMainProfile,
                "id" to profileId
            ))
}
