/*
 * Exercises the help desk wrapper, the badge view model built on it, and the navigator that opens
 * a conversation, all under Robolectric. RxJava's io scheduler is swapped for trampoline, so io
 * work runs on the calling thread, and the main looper is drained before results are read. One
 * test pushes an unread count through the wrapper's `notificationsCount`. One shows that an empty
 * key gives no count. One opens a conversation with one working and one failing issue-field
 * provider, then checks the page-view report and the dialog message.
 */
package com.ralleria.android.neutron.helpshift

import android.app.AlertDialog
import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.tracker.BaseTracker
import com.ralleria.android.neutron.helpshift.internal.HelpshiftBadgeViewModelImpl
import com.ralleria.android.neutron.helpshift.internal.HelpshiftIssueFieldsProviderComposite
import com.ralleria.android.neutron.helpshift.internal.HelpshiftNavigatorImpl
import com.ralleria.android.neutron.helpshift.internal.HelpshiftWrapper
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftConfig
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftIssueField
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftIssueFieldsProvider
import com.sybenia.shared.android.device.type.DeviceType
import com.sybenia.shared.android.device.type.DeviceTypeResolverImpl
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The help desk: the settings badge follows the unread count; the conversation carries the issue fields. */
@RunWith(RobolectricTestRunner::class)
class HelpshiftTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun ioOnCaller() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun reset() = RxJavaPlugins.reset()

    /**
     * Every device type is mapped to the same value 1; only the api key varies between tests.
     */
    private fun wrapper(apiKey: String) = HelpshiftWrapper(
        app,
        HelpshiftConfig(apiKey, "support.test", "app", true, DeviceType.values().associateWith { 1 }),
        DeviceTypeResolverImpl(app)
    )

    @Test
    fun `the badge shows while messages are unread`() {
        val wrapper = wrapper("key").apply { initialize() }
        val badge = HelpshiftBadgeViewModelImpl(wrapper)
        // Badge values arrive through the main looper, so it is drained before each read.
        shadowOf(Looper.getMainLooper()).idle()
        // Before any unread count arrives the badge is hidden.
        assertFalse(badge.badgeVisibility.value!!)

        // Two unread messages make the badge visible.
        wrapper.notificationsCount.onNext(2)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(badge.badgeVisibility.value!!)
    }

    @Test
    fun `an install without credentials gives no count`() {
        val wrapper = wrapper("").apply { initialize() }
        // With an empty key the subject emits nothing at all, not even zero.
        wrapper.notificationsCount.test().assertNoValues()
    }

    @Test
    fun `the conversation is reported and carries every provider's issue fields`() {
        val pages = mutableListOf<PageViewReport>()
        val tracker = Tracker().apply {
            addTracker(object : BaseTracker {
                override fun report(report: PageViewReport) { pages += report }
            })
        }
        val fields = setOf<HelpshiftIssueFieldsProvider>(
            object : HelpshiftIssueFieldsProvider {
                // One provider yields a single field; the other fails, and the test expects that
                // failure to drop out rather than stop the conversation.
                override fun getIssueFields() = Single.just(listOf(HelpshiftIssueField("subscriber", "b", true)))
            },
            object : HelpshiftIssueFieldsProvider {
                override fun getIssueFields() = Single.error<List<HelpshiftIssueField>>(IllegalStateException())
            }
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The navigator takes the activity's lifecycle along with the composite of both providers.
        HelpshiftNavigatorImpl(activity, HelpshiftIssueFieldsProviderComposite(fields), tracker, activity.lifecycle)
            .showConversation()
        shadowOf(Looper.getMainLooper()).idle()

        // Opening the conversation reports exactly one page view.
        assertEquals(listOf(PageViewReport("content", "helpshift", "contact")), pages)
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        // The dialog lists only the working provider's field, written as its name and boolean.
        assertEquals("subscriber: true", shadowOf(dialog).message.toString())
    }
}
