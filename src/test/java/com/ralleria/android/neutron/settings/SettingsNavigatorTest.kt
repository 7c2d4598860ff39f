package com.ralleria.android.neutron.settings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.settings.grownups.integrationapi.SettingsGrownupsFragmentModule
import com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings navigator of a fragment opens the grown-ups settings as their own activity. */
@RunWith(RobolectricTestRunner::class)
class SettingsNavigatorTest {

    private fun flags(enhanced: Boolean) = object : FeatureFlagValueProvider {
        override fun isEnabled(featureFlag: FeatureFlag) = enhanced && featureFlag == FeatureFlag.ENHANCED_NAVIGATION
    }

    @Test
    fun `without enhanced navigation the settings open in their activity`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "host").commitNow()

        SettingsGrownupsFragmentModule().provideSettingsNavigator(fragment, null, flags(false)).showSettingsScreen()

        assertEquals(SettingsGrownupsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
