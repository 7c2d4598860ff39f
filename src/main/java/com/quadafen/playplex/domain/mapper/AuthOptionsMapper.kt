/*
 * Builds the domain AuthOptions from the API model and accepts a null model or any null branch.
 * Enabled flags default to false and the product and promotion lists default to empty.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.AuthOptionsAPI
import com.quadafen.playplex.domain.model.AuthOptions
import com.quadafen.playplex.domain.model.InAppPurchase
import com.quadafen.playplex.domain.model.Mvpd

object AuthOptionsMapper {

    fun map(apiItem: AuthOptionsAPI?): AuthOptions {

        // Mvpd is always built, so a missing mvpd section reads as disabled with no provider
        // limit.
        val mvpd = Mvpd(
            enabled = apiItem?.mvpd?.enabled ?: false,
            topMvpdProvidersLimit = apiItem?.mvpd?.topMvpdProvidersLimit
        )

        val products = apiItem?.inAppPurchase?.products?.map {
            maptoInAppPurchase(it, it)
        } ?: emptyList()

        val promotions = apiItem?.inAppPurchase?.promotions?.map {
            maptoInAppPurchase(it, it)
        } ?: emptyList()


        val inAppPurchase = InAppPurchase(
            enabled = apiItem?.inAppPurchase?.enabled ?: false,
            promotions = promotions,
            products = products,
            defaultProductId = apiItem?.inAppPurchase?.defaultProductId
        )

        // The last three values stay null when absent, so callers can tell an unset value from
        // false.
        return AuthOptions(
            mvpd = mvpd,
            inAppPurchase = inAppPurchase,
            isUserAccountEnabled = apiItem?.isUserAccountEnabled,
            multipleSkuEnabled = apiItem?.multipleSkuEnabled,
            skippableRoadblock = apiItem?.skippableRoadblock
        )
    }
}
