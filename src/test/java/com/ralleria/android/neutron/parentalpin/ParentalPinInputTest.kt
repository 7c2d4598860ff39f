/*
 * Runs ParentalPinInputUseCase over a ParentalPinStore on the Robolectric application and checks
 * the result each action type gives. enter blocks until the use case's result arrives, so every
 * step sees the store exactly as the previous step left it. The first test walks a pin from unset
 * through set and verified. The second shows that after MAX_ATTEMPTS wrong entries even the right
 * pin is locked out, until a CHANGE stores a new pin.
 */
package com.ralleria.android.neutron.parentalpin

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ralleria.android.neutron.auth.usecase.parentalpin.ParentalPinStore
import com.ralleria.android.neutron.auth.usecase.parentalpin.create.CreateParentalPinUseCase
import com.ralleria.android.neutron.auth.usecase.parentalpin.reset.ResetParentalPinUseCase
import com.ralleria.android.neutron.auth.usecase.parentalpin.validate.ValidateParentalPinUseCase
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinResult
import com.ralleria.android.neutron.parentalpin.internal.ui.pin.PinInputDialogConfig.ActionType
import com.ralleria.android.neutron.parentalpin.internal.usecase.ParentalPinInputUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pin dialog's checks: set, verify (a wrong pin, the lock after too many), change. */
@RunWith(RobolectricTestRunner::class)
class ParentalPinInputTest {

    private val store = ParentalPinStore(ApplicationProvider.getApplicationContext<Application>())
    private val input = ParentalPinInputUseCase(
        ValidateParentalPinUseCase(store), CreateParentalPinUseCase(store), ResetParentalPinUseCase(store)
    )

    /**
     * blockingGet waits on this thread, so the calls run strictly in order.
     */
    private fun enter(action: ActionType, pin: String) = input.execute(action, pin).blockingGet()

    @Test
    fun `a pin is set once, then a wrong entry is refused and the right one passes`() {
        // Verifying before any pin exists gives PIN_NOT_SET_ERROR, not INVALID_PIN.
        assertEquals(ParentalPinResult.PIN_NOT_SET_ERROR, enter(ActionType.VERIFY, "1234"))
        assertEquals(ParentalPinResult.SUCCESS, enter(ActionType.NEW, "1234"))
        // NEW refuses to overwrite a pin that is already set, so "1234" stays valid.
        assertEquals(ParentalPinResult.PIN_ALREADY_SET_ERROR, enter(ActionType.NEW, "9999"))
        assertEquals(ParentalPinResult.INVALID_PIN, enter(ActionType.VERIFY, "4321"))
        assertEquals(ParentalPinResult.VALID_PIN, enter(ActionType.VERIFY, "1234"))
    }

    @Test
    fun `too many wrong entries lock the pin, even for the right one, until it is changed`() {
        enter(ActionType.NEW, "1234")
        // Each wrong entry before the last allowed attempt is a plain INVALID_PIN.
        repeat(ParentalPinStore.MAX_ATTEMPTS - 1) { assertEquals(ParentalPinResult.INVALID_PIN, enter(ActionType.VERIFY, "0000")) }
        // The MAX_ATTEMPTS-th wrong entry reports the lock instead of INVALID_PIN.
        assertEquals(ParentalPinResult.MAX_ATTEMPTS_REACHED, enter(ActionType.VERIFY, "0000"))
        // The lock holds even for the right pin.
        assertEquals(ParentalPinResult.MAX_ATTEMPTS_REACHED, enter(ActionType.VERIFY, "1234"))

        // CHANGE succeeds while the pin is locked, and afterwards the old pin is refused and the
        // new one passes.
        assertEquals(ParentalPinResult.SUCCESS, enter(ActionType.CHANGE, "5678"))
        assertEquals(ParentalPinResult.INVALID_PIN, enter(ActionType.VERIFY, "1234"))
        assertEquals(ParentalPinResult.VALID_PIN, enter(ActionType.VERIFY, "5678"))
    }
}
