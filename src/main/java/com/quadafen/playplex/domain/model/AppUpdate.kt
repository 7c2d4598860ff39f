package com.quadafen.playplex.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Which app versions must or should update, and where. */
@Parcelize
data class AppUpdate(val minimumVersion: String = "", val recommendedVersion: String = "", val storeUrl: String = "") : Parcelable
