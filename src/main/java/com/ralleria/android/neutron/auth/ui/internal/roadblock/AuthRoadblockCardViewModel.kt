package com.ralleria.android.neutron.auth.ui.internal.roadblock

import com.sybenia.shared.android.glide.integrationapi.ImageSource
import com.sybenia.shared.android.util.text.IText

/** One card of the roadblock's cards: its headline, subheadline, brand logo and promo image with their descriptions. */
data class AuthRoadblockCardViewModel(
    val title: String?,
    val subtitle: String?,
    val logo: String?,
    val promoImage: ImageSource?,
    val promoImageAccessibilityDescription: IText?,
    val brandImageAccessibilityDescription: IText?
)
