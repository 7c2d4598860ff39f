/*
 * A survey reply nests its option list under data; each option is an id and a title, and any of
 * these may be null.
 */
package com.quadafen.playplex.data.model

/** The options of a survey. */
data class SurveyEnvelopeAPI(
    val data: SurveyDataAPI? = null
) {
    data class SurveyDataAPI(
        val options: List<SurveyOptionAPI>? = null
    )

    data class SurveyOptionAPI(
        val id: String? = null,
        val title: String? = null
    )
}
