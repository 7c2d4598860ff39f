package com.melvezo.android.player.content

import com.quadafen.android.player.model.Chapter
import com.quadafen.android.player.model.ClipDescriptor
import com.quadafen.functional.Optional

/** A chapter as a segment of the stitched stream. */
class UvpChapter(val chapter: Chapter) : ClipDescriptor {
    override fun getExpectedDurationInSeconds(): Optional<Float> = chapter.expectedDurationInSeconds
}
