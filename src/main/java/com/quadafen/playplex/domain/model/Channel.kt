package com.quadafen.playplex.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
/** The channel an item airs on. */
@Parcelize
data class Channel(val mgid: String? = null, val name: String? = null) : Parcelable
