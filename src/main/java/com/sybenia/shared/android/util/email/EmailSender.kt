package com.sybenia.shared.android.util.email

import android.app.Activity
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/** Opens the user's e-mail app on a new e-mail with the given content. */
class EmailSender @Inject constructor() {

    fun send(activity: Activity, content: EmailContent) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(content.recipient))
            putExtra(Intent.EXTRA_SUBJECT, content.subject)
            putExtra(Intent.EXTRA_TEXT, content.body)
        }
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
