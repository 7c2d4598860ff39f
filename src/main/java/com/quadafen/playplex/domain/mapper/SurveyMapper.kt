/*
 * Maps a survey's options to SurveyOption values with an absent id or title made empty; a null
 * survey gives no options.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.SurveyEnvelopeAPI
import com.quadafen.playplex.domain.model.SurveyOption

object SurveyMapper {
    fun map(api: SurveyEnvelopeAPI?): List<SurveyOption> =
        api?.data?.options.orEmpty().map { SurveyOption(it.id.orEmpty(), it.title.orEmpty()) }
}
