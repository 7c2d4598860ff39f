package com.quadafen.playplex.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.quadafen.playplex.date.DateModel

/** What a live channel airs now. */
@Parcelize
data class CurrentEpg(
    val start: DateModel,
    val end: DateModel,
    val title: String?,
    val image: List<Image>
) : Parcelable
