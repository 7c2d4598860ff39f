package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.PolicyModelAPI
import com.quadafen.playplex.domain.model.Policy

object PolicyMapper {
    /** A feed without a document gives [Policy.NONE]. */
    fun map(api: PolicyModelAPI?): Policy = api?.data?.let {
        Policy(it.mgid.orEmpty(), it.title.orEmpty(), it.text.orEmpty(), it.url.orEmpty())
    } ?: Policy.NONE
}
