package com.sybenia.playplex.tv.modulesapi.channelsusecase

import android.content.Intent
import android.net.Uri

/** The intent that opens the app at a published program's address. */
interface ProgramLaunchIntentProvider {
    fun provide(intentUri: Uri): Intent
}
