/*
 * Holds the pin dialog's state as LiveData for the layout binding: the digits, whether they are
 * hidden, whether submit and forgot are enabled, and the error line. Submitting runs
 * ParentalPinInputUseCase with the config's action type, one request at a time. onResult maps each
 * result to a pass or an error message. finish both closes the dialog and publishes the event
 * under the flow's tag, where the flow controller waits for it.
 */
package com.ralleria.android.neutron.parentalpin.internal.ui.pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinDialogEvent
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinResult
import com.ralleria.android.neutron.parentalpin.R
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinEventBus
import com.ralleria.android.neutron.parentalpin.internal.usecase.ParentalPinInputUseCase
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The pin dialog: takes the digits, sends a full pin to the use case of its [config]'s action and
 * shows why a pin was refused; a pin that passes, or a cancel, ends the dialog and goes to its
 * flow through the event bus.
 */
@HiltViewModel
class ParentalPinDialogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val parentalPinInputUseCase: ParentalPinInputUseCase,
    private val eventBus: ParentalPinEventBus
) : ViewModel() {

    /**
     * Read from the fragment's arguments; a missing value throws when the view model is made.
     */
    val config: PinInputDialogConfig = savedStateHandle[ARG_CONFIG]!!
    private val flowTag: String = savedStateHandle[ARG_FLOW_TAG]!!
    private val flowType: ParentalPinFlowType = savedStateHandle[ARG_FLOW_TYPE]!!

    /**
     * Starts empty, so submit starts disabled.
     */
    private val pin = MutableLiveData("")
    /**
     * True while a request runs, which blocks a second submit until the result arrives.
     */
    private val inProgress = MutableLiveData(false)
    private val disposables = CompositeDisposable()

    val pinHidden = NonNullMutableLiveData<Boolean>().apply { value = true }
    val togglePinVisibilityLabel: LiveData<Int> =
        pinHidden.map { hidden -> if (hidden) R.string.parental_pin_show_value else R.string.parental_pin_hide_value }
    /**
     * Submit is enabled only when the number of digits equals PinInputView.PIN_LENGTH exactly.
     */
    val positiveButtonEnabled: LiveData<Boolean> = pin.map { it.length == PinInputView.PIN_LENGTH }
    val forgotButtonEnabled = NonNullMutableLiveData<Boolean>().apply { value = true }
    val showErrorMessage = MutableLiveData(false)

    /** The error line's text (a string resource), shown while [showErrorMessage]; the binding sets it from the start. */
    val errorMessage = MutableLiveData(R.string.parental_pin_error_invalid_pin_value)

    /** The dialog is done and closes. */
    val dismiss = SingleLiveEvent<Void?>()

    /** The entered digits are cleared. */
    val clearPin = SingleLiveEvent<Void?>()

    fun onPinTextChange(text: String) {
        pin.value = text
        // Any typing hides the error line, including the forgot guidance.
        showErrorMessage.value = false
    }

    fun onSubmitButtonClicked() {
        val entered = pin.value.orEmpty()
        // A short pin, or a tap while a request is running, does nothing.
        if (entered.length != PinInputView.PIN_LENGTH || inProgress.value == true) return
        inProgress.value = true
        // The request runs on io and its result arrives on the main thread. An error counts as
        // GENERAL_ERROR, so inProgress is reset whether the request succeeds or fails.
        disposables += parentalPinInputUseCase.execute(config.actionType, entered)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onResult(it) }, { onResult(ParentalPinResult.GENERAL_ERROR) })
    }

    fun onCancelButtonClicked() = finish(ParentalPinDialogEvent.ParentalPinCanceledEvent(flowType))

    fun onTogglePinVisibility() {
        // pinHidden holds a value from the start, so this flips it and the toggle label follows
        // through its map.
        pinHidden.value = !pinHidden.value
    }

    /** Tells how a forgotten pin is reset; once per dialog. */
    fun onForgotButtonClicked() {
        // The guidance uses the error line, so the next typing hides it just like an error.
        forgotButtonEnabled.value = false
        showError(R.string.parental_pin_guidance_value)
    }

    fun onDeleteButtonClicked() {
        // The fragment clears the pin field's text on this event.
        clearPin.call()
    }

    private fun onResult(result: ParentalPinResult) {
        inProgress.value = false
        when (result) {
            // Both results count as a pass and end the dialog; every other result keeps the dialog
            // open and shows a message.
            ParentalPinResult.SUCCESS, ParentalPinResult.VALID_PIN ->
                finish(ParentalPinDialogEvent.ParentalPinPassedEvent(flowType))
            ParentalPinResult.INVALID_PIN -> {
                // A wrong pin also clears the digits; the other errors keep them.
                clearPin.call()
                showError(R.string.parental_pin_error_invalid_pin_value)
            }
            ParentalPinResult.MAX_ATTEMPTS_REACHED -> showError(R.string.parental_pin_max_attempts_title_value)
            ParentalPinResult.PIN_ALREADY_SET_ERROR -> showError(R.string.parental_pin_error_pin_already_set_value)
            ParentalPinResult.PIN_NOT_SET_ERROR -> showError(R.string.parental_pin_error_pin_not_set_value)
            ParentalPinResult.NETWORK_ERROR -> showError(R.string.connection_error_dialog_message_value)
            ParentalPinResult.GENERAL_ERROR -> showError(R.string.parental_pin_change_pin_error_value)
        }
    }

    private fun showError(message: Int) {
        // The text is set before the line is shown, so it never appears with an older message.
        errorMessage.value = message
        showErrorMessage.value = true
    }

    private fun finish(event: ParentalPinDialogEvent) {
        // Closes the dialog, then tells the waiting flow, whose take(1) ends on this event.
        dismiss.call()
        eventBus.publish(flowTag, event)
    }

    override fun onCleared() {
        // Drops a pending request so its result never reaches a cleared view model.
        disposables.clear()
    }

    companion object {
        /**
         * These keys are shared with the arguments set in ParentalPinDialogFragment.newInstance.
         */
        const val ARG_CONFIG = "config"
        const val ARG_FLOW_TAG = "flowTag"
        const val ARG_FLOW_TYPE = "flowType"
    }
}
