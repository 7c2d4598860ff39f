package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.PolicyModelAPI
import com.quadafen.playplex.domain.model.Policy

object PolicyMapper {
    /** A feed without a document gives [Policy.NONE]. */
    fun map(api: PolicyModelAPI?): Policy = api?.data?.let {
        Policy(it.mgid.orEmpty(), it.title.orEmpty(), it.text.orEmpty(), it.url.orEmpty())
    } ?: Policy.NONE

    /** As [map], with the document's [mgid] as the app knows it from the document's URL. */
    fun map(api: PolicyModelAPI?, mgid: String): Policy =
        map(api).let { if (it == Policy.NONE) it else it.copy(mgid = mgid) }
}
