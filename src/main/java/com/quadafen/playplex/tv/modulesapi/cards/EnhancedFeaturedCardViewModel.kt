/*
 * Combines the featured card, content title and core model contracts, and redeclares the image
 * list.
 */
package com.quadafen.playplex.tv.modulesapi.cards

import com.quadafen.playplex.domain.model.Image

interface EnhancedFeaturedCardViewModel : FeaturedCardViewModel, ContentTitleProvider, CoreModelProvider {
    override val images: List<Image>
}
