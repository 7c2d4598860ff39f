/*
 * Checks the result the BALA flow hands back to its caller. A BalaAcceptViewModel is given a use
 * case that returns a fixed result, and BalaNavigationController observes that view model on a
 * bare FragmentActivity. After the view model accepts and the main looper idles, the activity's
 * finishing state and result are read through its shadow.
 */
package com.ralleria.android.neutron.bala

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationSuccess
import com.ralleria.android.neutron.bala.ui.internal.fullscreen.BalaNavigationController
import com.ralleria.android.neutron.modulesapi.bala.AcceptBalaUseCase
import com.ralleria.android.neutron.modulesapi.bala.BalaNavigator
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.sybenia.android.neutron.legal.viewmodels.BalaAcceptViewModel
import com.sybenia.shared.android.util.intent.IntentFactory
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The acceptance result that the BALA activity hands back to MainActivity. */
@RunWith(RobolectricTestRunner::class)
class BalaAcceptanceResultTest {

    /**
     * Rx io work runs on the calling thread, so whatever acceptConditions starts there has
     * finished before the looper is idled.
     */
    @Before
    fun ioOnCaller() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    /**
     * Restores Rx's default schedulers so other tests in the JVM are not left on the trampoline.
     */
    @After
    fun reset() = RxJavaPlugins.reset()

    /**
     * Builds a fresh activity and view model for each call, so the returned activity carries only
     * the outcome of this one result.
     */
    private fun acceptWith(result: OperationResult<Unit, GenericError>): Activity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = BalaAcceptViewModel(object : AcceptBalaUseCase {
            override fun execute() = Single.just(result)
        })
        BalaNavigationController(activity, IntentFactory()).observe(viewModel)
        viewModel.acceptConditions()
        // Runs the main-thread work that the accept posted, such as the controller finishing the
        // activity, before the caller inspects it.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * A successful accept must finish the activity with RESULT_OK and a result intent whose
     * accepted extra is true. The extra's default of false makes a missing extra fail the test.
     */
    @Test
    fun acceptingFinishesWithTheAcceptedResult() {
        val activity = acceptWith(Unit.toOperationSuccess())
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra(BalaNavigator.EXTRA_BALA_ACCEPTED_RESULT, false))
    }
}
