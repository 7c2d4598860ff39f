/*
 * Builds Promo objects from two API shapes: a single universal item, or the data block of an items
 * envelope. Every builder maps missing strings to empty strings and a missing authRestricted to
 * false. A null input gives Promo.NONE. mapSingleFromData nests an editorial promo by calling
 * mapSingleFromUniversal with no parent. mapPromoFromData instead stores an editorial model the
 * caller has already built.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI.UniversalItemsDataAPI
import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

class PromoMapper @Inject constructor(
    private val promoResourceLinkMapper: PromoResourceLinkMapper,
    private val parametersMapper: ParametersMapper,
) {
    /**
     * Of the three builders, only this one fills promo resource links, full description, display
     * type, parameters and subtitle. It also records the given parent promo, which may be null.
     */
    fun mapSingleFromUniversal(apiItem: UniversalItemAPI?, parentPromo: Promo?) =
        apiItem?.let { api ->
            Promo(
                id = api.id.orEmpty(),
                mgid = api.mgid.orEmpty(),
                title = api.title.orEmpty(),
                type = EntityType.PROMO,
                images = ImageMapper.map(api.images),
                description = api.description.orEmpty(),
                subType = api.subType.orEmpty(),
                fullDescription = api.fullDescription.orEmpty(),
                promoResourceLinks = promoResourceLinkMapper.mapFromUniversal(api.promoResourceLinks),
                url = api.url.orEmpty(),
                authRestricted = api.authRestricted ?: false,
                displayType = api.displayType.orEmpty(),
                parameters = parametersMapper.map(api.parameters),
                headerText = api.headerText.orEmpty(),
                subTitle = api.subTitle.orEmpty(),
                subheaderText = api.subheaderText.orEmpty(),
                urlKey = api.urlKey.orEmpty(),
                parentPromo = parentPromo
            )
        } ?: Promo.NONE

    /**
     * Differs from mapPromoFromData only in the editorial promo, which is mapped here from the
     * data block's own editorialItemsPromo. A missing one therefore becomes Promo.NONE, not null.
     */
    fun mapSingleFromData(apiItem: UniversalItemsDataAPI?) =
        apiItem?.let { item ->
            Promo(
                id = item.id.orEmpty(),
                mgid = item.mgid.orEmpty(),
                title = item.title.orEmpty(),
                type = EntityType.PROMO,
                description = item.description.orEmpty(),
                subType = item.subType.orEmpty(),
                url = item.url.orEmpty(),
                authRestricted = item.authRestricted ?: false,
                images = ImageMapper.map(item.images),
                headerText = item.headerText.orEmpty(),
                subheaderText = item.subheaderText.orEmpty(),
                urlKey = item.urlKey.orEmpty(),
                editorialItemsPromo = mapSingleFromUniversal(item.editorialItemsPromo, null)
            )
        } ?: Promo.NONE

    /**
     * Fields not passed keep the Promo constructor's defaults, and the editorial model is stored
     * exactly as given, including null.
     */
    fun mapPromoFromData(apiItem: UniversalItemsDataAPI?, editorialItemsPromo: CoreModel?) =
        apiItem?.let { item ->
            Promo(
                id = item.id.orEmpty(),
                mgid = item.mgid.orEmpty(),
                title = item.title.orEmpty(),
                type = EntityType.PROMO,
                description = item.description.orEmpty(),
                subType = item.subType.orEmpty(),
                url = item.url.orEmpty(),
                authRestricted = item.authRestricted ?: false,
                images = ImageMapper.map(item.images),
                headerText = item.headerText.orEmpty(),
                subheaderText = item.subheaderText.orEmpty(),
                urlKey = item.urlKey.orEmpty(),
                editorialItemsPromo = editorialItemsPromo
            )
        } ?: Promo.NONE
}
