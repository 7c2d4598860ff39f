package com.quadafen.playplex.data.model

/** Search terms allowed for kids. */
data class SearchCompliantTermsApi(
    val data: SearchCompliantTermsDataApi? = null
) {
    data class SearchCompliantTermsDataApi(
        val items: List<String?>? = null
    )
}
