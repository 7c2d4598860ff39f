/*
 * Turns each item of the navigation feed into a NavEntry with absent fields as empty strings; a
 * null feed gives an empty list.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.NavAPI
import com.quadafen.playplex.domain.model.NavEntry
import javax.inject.Inject

class NavMapper @Inject constructor() {
    fun map(api: NavAPI?): List<NavEntry> = api?.data?.items.orEmpty().map {
        NavEntry(it.id.orEmpty(), it.title.orEmpty(), it.type.orEmpty(), it.url.orEmpty(), it.mgid.orEmpty(), it.filter.orEmpty())
    }
}
