/*
 * Extends the shared featured card view model with two values for binding: layout weights for the
 * two action buttons and a background image URL. The weights depend only on the inherited
 * featuredModel.displaySecondaryButton flag. The background is picked from the core model's images
 * by entity type, then by aspect ratio, and falls back to an empty string.
 */
package com.ralleria.android.neutron.module.enhanced.featured

import com.sybenia.android.neutron.home.grownups.commons.modules.featured.EnhancedFeaturedModuleItemViewModelCommon
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardAction
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardActionFactory
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCarouselOperations
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.findImageWithAspectRatio
import com.ralleria.android.neutron.commons.watchlist.WatchlistOperationsFacade
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.ImageUsageType
import com.quadafen.playplex.domain.model.getImages
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.entityType
import com.quadafen.playplex.main.model.mgid

class EnhancedFeaturedModuleItemViewModel(
    private val coreModel: CoreModel,
    onFeaturedCardAction: (FeaturedCardAction) -> Unit,
    featuredCardActionFactory: FeaturedCardActionFactory,
    watchlistOperationsFacade: WatchlistOperationsFacade,
    featuredCarouselOperations: FeaturedCarouselOperations,
    featureFlagValueProvider: FeatureFlagValueProvider
) : EnhancedFeaturedModuleItemViewModelCommon(
        coreModel,
        watchlistOperationsFacade,
        featuredCarouselOperations,
        featureFlagValueProvider,
        featuredCardActionFactory,
        onFeaturedCardAction
    ) {

    /**
     * Weight 0 is used for the secondary button when it is hidden. The two ratios are the
     * preferred and fallback arguments for findImageWithAspectRatio.
     */
    companion object {
        const val BUTTON_WEIGHT_NORMAL = 1
        const val BUTTON_WEIGHT_BIG = 2
        const val BUTTON_WEIGHT_DISAPPEAR = 0

        const val ASPECT_RATIO = "2:3"
        const val FALLBACK_ASPECT_RATIO = "16:9"
    }

    private val displaySecondaryButton = featuredModel.displaySecondaryButton

    /**
     * With the secondary button shown, both weights are 1. Without it, the primary weight is 2 and
     * the secondary weight is 0.
     */
    val weightPrimaryButton =
        if (displaySecondaryButton) BUTTON_WEIGHT_NORMAL else BUTTON_WEIGHT_BIG

    val weightSecondaryButton =
        if (displaySecondaryButton) BUTTON_WEIGHT_NORMAL else BUTTON_WEIGHT_DISAPPEAR

    /**
     * Show videos and episodes take the first THUMBNAIL image, and every other entity type takes
     * the first HERO image. The value is null when no image matches.
     */
    private val image: Image? = when (coreModel.entityType) {
        EntityType.SHOW_VIDEO, EntityType.EPISODE -> coreModel.getImages().firstOrNull { it.imageUsageType == ImageUsageType.THUMBNAIL }
        else -> coreModel.getImages().firstOrNull { it.imageUsageType == ImageUsageType.HERO }
    }

    /**
     * Uses the chosen image's URL first. Otherwise it asks findImageWithAspectRatio for a 2:3
     * image, with 16:9 as the fallback. If both give nothing, it uses an empty string, so
     * background is never null.
     */
    val background = image?.url ?: coreModel.getImages().findImageWithAspectRatio(ASPECT_RATIO, FALLBACK_ASPECT_RATIO)?.url ?: ""

    /**
     * Only mgid is compared, so two cards for the same content count as equal even when their
     * other fields differ.
     */
    fun hasTheSameContentAs(other: EnhancedFeaturedModuleItemViewModel): Boolean {
        return other.coreModel.mgid == coreModel.mgid
    }
}
