/*
 * Drives the parent gate end to end under Robolectric: a host activity asks the navigator to show
 * the gate, the recorded start intent is checked and used to build the gate's screen, and the
 * result deliverer then sets that screen's result. Each test opens a fresh gate through the same
 * route and reads the outcome from the gate's shadow.
 */
package com.ralleria.android.neutron.parentgate

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.modulesapi.parentgate.AuthFlowData
import com.ralleria.android.neutron.modulesapi.parentgate.isParentGateAuthResult
import com.ralleria.android.neutron.parentgate.internal.ParentGateActivity
import com.ralleria.android.neutron.parentgate.internal.ParentGateNavigatorFactoryImpl
import com.ralleria.android.neutron.parentgate.internal.ParentGateResultDeliverer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The parent gate opens with the auth flow it guards and hands that flow back: as passed, or as cancelled. */
@RunWith(RobolectricTestRunner::class)
class ParentGateTest {

    /**
     * JUnit makes a new test instance for each test, so every test gets its own caller.
     */
    private val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun openGate(): Activity {
        ParentGateNavigatorFactoryImpl().create(AndroidUiComponent.create(caller))
            .showParentGate(AuthFlowData.forPickerFlow(navId = "home"))
        // Takes the start that the navigator recorded for a result; this throws if nothing was
        // started for a result.
        val intent = shadowOf(caller).nextStartedActivityForResult.intent
        assertEquals(ParentGateActivity::class.java.name, intent.component!!.className)
        // The screen is built from the navigator's own intent, so it carries the picker flow
        // passed above.
        return Robolectric.buildActivity(FragmentActivity::class.java, intent).setup().get()
    }

    @Test
    fun `passing the gate hands the auth flow back as OK`() {
        val gate = openGate()
        ParentGateResultDeliverer().deliverSuccessfulParentGate(gate)
        assertTrue(gate.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(gate).resultCode)
        val result = shadowOf(gate).resultIntent
        assertTrue(isParentGateAuthResult(result))
        // A freshly built picker flow for "home" must equal the flow read back from the result.
        assertEquals(AuthFlowData.forPickerFlow(navId = "home"), AuthFlowData.fromIntent(result))
    }

    @Test
    fun `leaving the gate cancels`() {
        val gate = openGate()
        ParentGateResultDeliverer().deliverCanceledParentGate(gate)
        // Only the result code is checked here.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(gate).resultCode)
    }
}
