package com.sybenia.shared.android.util.intent

import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/** Makes intents, so that classes that build them can be given another factory. */
class IntentFactory @Inject constructor() {
    fun create(): Intent = Intent()

    fun create(action: String, uri: Uri): Intent = Intent(action, uri)
}
