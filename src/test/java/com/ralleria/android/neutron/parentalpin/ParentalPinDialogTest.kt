/*
 * Drives ParentalPinDialogViewModel in VERIFY mode for the flow tagged "player", against a
 * ParentalPinStore on the Robolectric application. Results are read from ParentalPinEventBus
 * through a test observer. The view model takes its config, flow tag and flow type from a
 * SavedStateHandle, and it checks pins through ParentalPinInputUseCase. The IO scheduler is
 * replaced with trampoline before each test, so the use case runs on the calling thread. The main
 * looper is idled after each submit, so work queued on the main thread has run before the
 * assertions.
 */
package com.ralleria.android.neutron.parentalpin

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralleria.android.neutron.auth.usecase.parentalpin.ParentalPinStore
import com.ralleria.android.neutron.auth.usecase.parentalpin.create.CreateParentalPinUseCase
import com.ralleria.android.neutron.auth.usecase.parentalpin.reset.ResetParentalPinUseCase
import com.ralleria.android.neutron.auth.usecase.parentalpin.validate.ValidateParentalPinUseCase
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogEvent
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinEventBus
import com.ralleria.android.neutron.parentalpin.internal.ui.pin.ParentalPinDialogViewModel
import com.ralleria.android.neutron.parentalpin.internal.ui.pin.PinInputDialogConfig
import com.ralleria.android.neutron.parentalpin.internal.usecase.ParentalPinInputUseCase
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pin dialog: a wrong pin once shows why and keeps the dialog; the right pin ends the flow as passed. */
@RunWith(RobolectricTestRunner::class)
class ParentalPinDialogTest {

    /**
     * The pin saved through this store is the one that the view model's use cases check.
     */
    private val store = ParentalPinStore(ApplicationProvider.getApplicationContext<Application>())
    private val bus = ParentalPinEventBus()

    @Before
    fun ioOnCaller() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun reset() = RxJavaPlugins.reset()

    private fun dialog() = ParentalPinDialogViewModel(
        SavedStateHandle(
            mapOf(
                ParentalPinDialogViewModel.ARG_CONFIG to PinInputDialogConfig.create(PinInputDialogConfig.ActionType.VERIFY, false),
                ParentalPinDialogViewModel.ARG_FLOW_TAG to "player",
                ParentalPinDialogViewModel.ARG_FLOW_TYPE to ParentalPinFlowType.PIN_VERIFICATION
            )
        ),
        ParentalPinInputUseCase(ValidateParentalPinUseCase(store), CreateParentalPinUseCase(store), ResetParentalPinUseCase(store)),
        bus
    )

    /**
     * The pin text is set first, so the view model holds it when the submit click is handled.
     */
    private fun submit(viewModel: ParentalPinDialogViewModel, pin: String) {
        viewModel.onPinTextChange(pin)
        viewModel.onSubmitButtonClicked()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a wrong pin once is refused, then the right one passes the flow`() {
        store.save("2468")
        // The observer subscribes before any submit, so events for "player" that follow are
        // recorded.
        val events = bus.events("player").test()
        val viewModel = dialog()
        // Observed so that positiveButtonEnabled is active and has a value to read.
        viewModel.positiveButtonEnabled.observeForever { }

        viewModel.onPinTextChange("24")
        // Two digits leave the positive button disabled.
        assertFalse(viewModel.positiveButtonEnabled.value!!)

        submit(viewModel, "1357")
        // A wrong pin shows the invalid pin message and sends no event, so the flow stays open.
        assertTrue(viewModel.showErrorMessage.value!!)
        assertEquals(R.string.parental_pin_error_invalid_pin_value, viewModel.errorMessage.value)
        events.assertNoValues()

        submit(viewModel, "2468")
        // assertValue needs exactly one event in total, so the earlier wrong pin must have sent
        // nothing.
        events.assertValue(ParentalPinDialogEvent.ParentalPinPassedEvent(ParentalPinFlowType.PIN_VERIFICATION))
    }

    @Test
    fun `cancelling ends the flow as cancelled`() {
        val events = bus.events("player").test()
        // Cancelling needs no pin and sends the cancelled event with the flow type.
        dialog().onCancelButtonClicked()
        events.assertValue(ParentalPinDialogEvent.ParentalPinCanceledEvent(ParentalPinFlowType.PIN_VERIFICATION))
    }
}
