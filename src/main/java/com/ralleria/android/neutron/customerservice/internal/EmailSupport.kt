/*
 * Hands a support email, with subject and body taken from string resources, to EmailSender and
 * reports through the callback whether that hand-off went through.
 */
package com.ralleria.android.neutron.customerservice.internal

import android.app.Activity
import com.sybenia.shared.android.util.email.EmailContent
import com.sybenia.shared.android.util.email.EmailSender
import com.ralleria.android.neutron.customerservice.R
import com.ralleria.android.neutron.customerservice.integrationapi.CustomerSupport
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EmailSupport @Inject constructor(
    private val emailSender: EmailSender
) : CustomerSupport {

    override fun contact(activity: Activity, supportEmail: String, resultCallback: (Boolean) -> Unit) {
        // Any Exception from send or from loading the strings yields false instead of propagating.
        // The callback then runs on the calling thread, with true only when send returned
        // normally.
        val sent = try {
            emailSender.send(
                activity,
                EmailContent(
                    supportEmail,
                    activity.getString(R.string.email_subject),
                    activity.getString(R.string.email_body)
                )
            )
            true
        } catch (e: Exception) {
            false
        }
        resultCallback(sent)
    }
}
