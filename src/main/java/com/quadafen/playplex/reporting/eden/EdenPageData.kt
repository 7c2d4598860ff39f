package com.quadafen.playplex.reporting.eden

/**
 * Common request params for all requests that use Eden. Eden reporting only.
 */
class EdenPageData(
    val viewPath: String,
    override val contentRef: String? = null,
    override val screenRef: String? = null,
) : EdenPageDataContract {

    override val view: String = "view://$viewPath"

    // Two instances are equal when view, screenRef and contentRef match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only exact EdenPageData instances compare equal. Equality uses view, which follows from
        // viewPath.
        if (other == null || javaClass != other.javaClass) return false

        val cardData = other as EdenPageData

        return view == cardData.view &&
                screenRef == cardData.screenRef &&
                contentRef == cardData.contentRef
    }

    /**
     * Hashes the same three fields as equals, so equal instances share a hash. A null ref adds 0.
     */
    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + (screenRef?.hashCode() ?: 0)
        result = 31 * result + (contentRef?.hashCode() ?: 0)
        return result
    }
}
