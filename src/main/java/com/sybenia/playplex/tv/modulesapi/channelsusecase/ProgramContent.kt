package com.sybenia.playplex.tv.modulesapi.channelsusecase

import android.net.Uri

/** What a TV home screen program shows and opens. */
data class ProgramContent(
    val title: String,
    val description: String,
    val longDescription: String,
    val isLive: Boolean,
    val intentUri: Uri?,
    val posterUri: Uri?,
    val contentId: String,
    val contentRatingName: String,
    val duration: Int,
    val releaseDate: Long,
    val type: ProgramType = ProgramType.EPISODE,
    val episodeTitle: String = "",
    val seasonNumber: Int = 0,
    val episodeAiringOrder: Int = 0,
    val aspectRatio: ProgramPosterAspectRatio = ProgramPosterAspectRatio.IMAGE_16_9
)

/** The kind of a program, as the TV provider's program types. */
enum class ProgramType(val providerType: Int) { MOVIE(0), EPISODE(3) }

/** The poster shape of a program, as the TV provider's aspect ratios. */
enum class ProgramPosterAspectRatio(val providerRatio: Int) { IMAGE_16_9(0), IMAGE_2_3(4) }
