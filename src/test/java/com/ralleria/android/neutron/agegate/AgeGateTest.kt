/*
 * Wires the age gate's events model, controller factory and flow factory so that they share state.
 * The flows and AgeGateEventsViewModelImpl share one AgeGateEventBus, so an event sent through the
 * events model reaches the open flow. The controllers and the events model share one lockout
 * factory, so a failure outlasts the flow it happened in. Dialogs are collected in shownDialogs
 * instead of being shown.
 */
package com.ralleria.android.neutron.agegate

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.agegate.ui.internal.AgeGateControllerFactoryImpl
import com.ralleria.android.neutron.agegate.ui.internal.AgeGateEventBus
import com.ralleria.android.neutron.agegate.ui.internal.AgeGateEventsViewModelImpl
import com.ralleria.android.neutron.agegate.ui.internal.AgeGateFlowControllerFactoryImpl
import com.ralleria.android.neutron.agegate.ui.internal.AgeGateFragment
import com.ralleria.android.neutron.agegate.ui.internal.AgeGateLockoutFactoryImpl
import com.ralleria.android.neutron.agegate.ui.internal.AgeGateNavigator
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The age gate: a grown-up's birth year passes the flow; a wrong answer once locks the gate out. */
@RunWith(RobolectricTestRunner::class)
class AgeGateTest {

    private val shownDialogs = mutableListOf<DialogConfig>()
    private val bus = AgeGateEventBus()
    private val lockout = AgeGateLockoutFactoryImpl()
    private val events = AgeGateEventsViewModelImpl(bus, lockout)
    /**
     * The navigator needs a real fragment manager, taken from a freshly set-up activity.
     */
    private val flows = AgeGateFlowControllerFactoryImpl(
        AgeGateControllerFactoryImpl(
            object : DialogNavigator {
                override fun showDialog(config: DialogConfig) { shownDialogs += config }
                override fun dismissDialog(tag: String) = Unit
            },
            AgeGateNavigator(Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager),
            lockout
        ),
        bus
    )

    @Test
    fun `a grown-up's birth year passes (at the configured age), a child's or an impossible one does not`() {
        // With passAge 0, a birth year 18 years back passes and one 17 years back does not.
        // passAge 21 fails the same 18-year-old, and a birth year 126 years back is rejected.
        assertTrue(AgeGateFragment.isGrownUp(2008, 2026, passAge = 0))
        assertFalse(AgeGateFragment.isGrownUp(2009, 2026, passAge = 0))
        assertFalse(AgeGateFragment.isGrownUp(2008, 2026, passAge = 21))
        assertFalse(AgeGateFragment.isGrownUp(1900, 2026, passAge = 0))
    }

    @Test
    fun `the flow completes once the gate is passed`() {
        // test() subscribes at once, so the flow is already waiting when the event arrives.
        val flow = flows.create(SourceComponent.Grownups).startCompletableFlow().test()
        events.onAgeGatePassed()
        flow.assertComplete()
    }

    @Test
    fun `a wrong answer once shows the lockout and keeps the gate locked`() {
        val flow = flows.create(SourceComponent.Grownups).startCompletableFlow().test()
        // A failure leaves the flow open and shows the lockout dialog once, found by its tag.
        events.onAgeGateFailed()
        flow.assertNotComplete()
        assertEquals(listOf(AgeGateLockoutFactoryImpl.LOCKOUT_DIALOG_TAG), shownDialogs.map { it.tag })

        // A later flow is locked from the start: it shows the lockout dialog again and never
        // completes.
        flows.create(SourceComponent.Grownups).startCompletableFlow().test().assertNotComplete()
        assertEquals(2, shownDialogs.size)
    }
}
