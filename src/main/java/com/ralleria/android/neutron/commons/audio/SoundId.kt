package com.ralleria.android.neutron.commons.audio

import android.content.res.AssetFileDescriptor

/** Where a sound that [AudioPlayer] plays comes from. */
sealed class SoundId {
    data class RawId(val rawId: Int) : SoundId()
    data class FilePath(val filePath: String) : SoundId()
    data class FileDescriptor(val fileDescriptor: AssetFileDescriptor) : SoundId()
}
