/*
 * Turns an API subtype string into a ClipType, matching case-insensitively under Locale.ROOT, and
 * treats null or unrecognised values as CLIP.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.domain.model.ClipType

import java.util.Locale

import javax.inject.Inject

class ClipTypeMapper @Inject constructor() {
    fun map(type: String?) = when(type?.lowercase(Locale.ROOT)) {
        "live" -> ClipType.LIVE
        "meme" -> ClipType.IMAGE
        "gif" -> ClipType.GIF
        else -> ClipType.CLIP
    }
}
