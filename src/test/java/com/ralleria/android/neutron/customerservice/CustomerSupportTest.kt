/*
 * Calls CustomerSupportController with a configuration that holds a support address, then reads
 * the intent the activity started. The mail intent is carried inside the started intent under
 * EXTRA_INTENT. Its action, recipients and subject must match the configuration and the app's
 * email_subject string.
 */
package com.ralleria.android.neutron.customerservice

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.quadafen.playplex.domain.model.AppConfiguration
import com.ralleria.android.neutron.customerservice.integrationapi.CustomerSupportController
import com.ralleria.android.neutron.customerservice.internal.EmailSupport
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.sybenia.shared.android.util.email.EmailSender
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Contacting customer support opens an e-mail to the address of the app configuration. */
@RunWith(RobolectricTestRunner::class)
class CustomerSupportTest {

    @Test
    fun `contacting support writes to the configured address`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val configuration = object : ReferenceHolder<AppConfiguration> {
            override fun get() = AppConfiguration(customerSupportEmail = "help@support.test")
        }
        // The controller takes the address only from the configuration holder passed in here.
        CustomerSupportController(EmailSupport(EmailSender()), configuration).contact(activity)

        // Unwraps the mail intent from the outer intent that the activity started.
        val email = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        // The recipients come as a string array holding only the configured address.
        assertArrayEquals(arrayOf("help@support.test"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals(activity.getString(R.string.email_subject), email.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}
