/*
 * Detail card contract that also supplies a constant carousel background image.
 */
package com.quadafen.playplex.tv.modulesapi.cards

import com.quadafen.playplex.tv.modulesapi.contentgrid.CarouselConstantBackgroundImage

interface SpotlightCardViewModel : DetailCardViewModel, CarouselConstantBackgroundImage {
}
