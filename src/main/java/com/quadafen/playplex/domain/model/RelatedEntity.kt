package com.quadafen.playplex.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
/** The item a clip's end card leads to; publishDate is -1 when unknown. */
@Parcelize
data class RelatedEntity(
    val id: String = "",
    val mgid: String = "",
    val entityType: String = "",
    val title: String = "",
    val publishDate: Long = -1L
) : Parcelable
