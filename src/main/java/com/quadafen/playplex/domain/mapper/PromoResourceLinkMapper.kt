/*
 * Maps the feed's promo resource links one to one into PromoResourceLink, passing each field on as
 * given; a null list gives an empty list.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.PromoResourceLinkAPI
import com.quadafen.playplex.domain.model.PromoResourceLink
import javax.inject.Inject

class PromoResourceLinkMapper @Inject constructor() {
    fun mapFromUniversal(api: List<PromoResourceLinkAPI>?): List<PromoResourceLink> =
        api.orEmpty().map { PromoResourceLink(it.type, it.url, it.copy, it.popup) }
}
