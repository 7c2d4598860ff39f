/*
 * The roadblock reply nests its screen data under data; OnboardingScreenAPI reuses the same data
 * type for the onboarding screen.
 */
package com.quadafen.playplex.data.model

/** The roadblock screen shown before sign-in. */
data class RoadblockScreenAPI(
    val data: RoadblockScreenDataAPI? = null
) {
    /**
     * cards is null when the feed gives none, and so is every other field left out of the reply.
     */
    data class RoadblockScreenDataAPI(
        val backgroundUrl: String? = null,
        val cards: List<ScreenCardAPI>? = null,
        val switchingIntervalSeconds: Int? = null,
        val mgid: String? = null,
        val header: String? = null,
        val subheader: String? = null
    )

    data class ScreenCardAPI(
        val title: String? = null,
        val description: String? = null,
        val image: String? = null,
        val logo: String? = null
    )
}
