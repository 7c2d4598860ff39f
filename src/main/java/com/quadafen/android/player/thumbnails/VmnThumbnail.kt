package com.quadafen.android.player.thumbnails

import android.graphics.Bitmap
import com.quadafen.util.time.TimePosition

/** The picture of the stream at [position]. */
data class VmnThumbnail(val position: TimePosition, val bitmap: Bitmap)
