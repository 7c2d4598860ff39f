package com.sybenia.shared.android.util.email

/** An e-mail to write: to [recipient], with its [subject] and [body]. */
data class EmailContent(val recipient: String, val subject: String, val body: String)
