/*
 * Drives a navigator created over a resumed FragmentActivity and reads back, through Robolectric's
 * shadow, each intent that it starts. The checks cover the target class, the AuthUiArgument
 * parcelled under SAVED_STATE_ARGUMENT_KEY, and the flags added by a caller's intent hook. Each
 * started intent is taken off the shadow's queue as it is read, so every assertion sees only the
 * call just before it.
 */
package com.ralleria.android.neutron.auth

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.auth.ui.internal.AuthScreen
import com.ralleria.android.neutron.auth.ui.internal.AuthUiActivity
import com.ralleria.android.neutron.auth.ui.internal.AuthUiArgument
import com.ralleria.android.neutron.auth.ui.internal.navigation.AuthUiNavigatorFactoryImpl
import com.ralleria.android.neutron.commons.dagger.savedstate.SAVED_STATE_ARGUMENT_KEY
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sign-in navigator opens the sign-in flow's activity on the screen that each call asks for. */
@RunWith(RobolectricTestRunner::class)
class AuthUiNavigatorTest {

    /**
     * setup() takes the activity through create to resume, so the navigator can start activities
     * from it.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val navigator = AuthUiNavigatorFactoryImpl().create(activity)
    private val deeplink = DeeplinkData(Intent(Intent.ACTION_VIEW, Uri.parse("kids://auth/cabletown")))

    /**
     * nextStartedActivity removes the intent from the queue as it returns it, so each call reads a
     * different launch.
     */
    private fun started(): Pair<String?, AuthUiArgument?> = shadowOf(activity).nextStartedActivity.let {
        it.component?.className to it.getParcelableExtra(SAVED_STATE_ARGUMENT_KEY)
    }

    @Test
    fun `each call opens the sign-in activity on its screen, with the deep link to go on to`() {
        navigator.showRoadblockScreen(deeplink, null)
        assertEquals(AuthUiActivity::class.java.name to AuthUiArgument(AuthScreen.ROADBLOCK, deeplink), started())

        navigator.showMvpdLoginFormWithStack("cabletown", deeplink, null)
        // The form-with-stack call opens the PICKER screen rather than a form screen, and carries
        // the provider code as the argument's third value.
        assertEquals(AuthUiArgument(AuthScreen.PICKER, deeplink, "cabletown"), started().second)

        // The lambda changes the intent before it starts. The mask check allows other flags that
        // the navigator may set itself.
        navigator.showPickerScreen(null, null) { it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, picker.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}
