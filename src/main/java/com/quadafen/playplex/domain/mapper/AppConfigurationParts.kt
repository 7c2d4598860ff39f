/*
 * Maps parts of the configuration feed to domain models. Missing base texts become empty strings,
 * while eligibility texts and a product's title, description and period stay nullable. A button
 * style that matches no ButtonStyle name gives null.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.AppUpdateAPI
import com.quadafen.playplex.data.model.AuthOptionsAPI
import com.quadafen.playplex.data.model.PurchaseDescriptionsAPI
import com.quadafen.playplex.domain.model.AppUpdate
import com.quadafen.playplex.domain.model.ButtonStyle
import com.quadafen.playplex.domain.model.InAppPurchaseProduct
import com.quadafen.playplex.domain.model.PurchaseDescriptions

/**
 * A missing version or store address becomes an empty string, never null.
 */
internal fun mapToAppUpdate(api: AppUpdateAPI) =
    AppUpdate(api.minimumVersion.orEmpty(), api.recommendedVersion.orEmpty(), api.storeUrl.orEmpty())

/**
 * Title, description and legal fall back to empty; the six eligible and not-eligible texts pass
 * through, null included.
 */
internal fun mapToPurchaseDescriptions(api: PurchaseDescriptionsAPI) =
    PurchaseDescriptions(
        api.title.orEmpty(), api.description.orEmpty(), api.legal.orEmpty(),
        api.headerEligible, api.headerNotEligible, api.subheaderEligible, api.subheaderNotEligible,
        api.legalEligible, api.legalNotEligible
    )

/** The product's id, period (days) and button style from [product], its texts from [texts]. */
internal fun maptoInAppPurchase(
    product: AuthOptionsAPI.InAppPurchaseProductAPI,
    texts: AuthOptionsAPI.InAppPurchaseProductAPI
) = InAppPurchaseProduct(
    product.id.orEmpty(), texts.title, texts.description, product.period,
    ButtonStyle.values().firstOrNull { it.name == product.buttonStyle }
)
