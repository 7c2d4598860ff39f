/*
 * Runs the reset-password form. Each edit stores the e-mail in a behavior subject and clears any
 * field error. Submit validates the stored e-mail and starts the reset request only if it passes.
 * The request's states flow into a side-effect live data that opens the success dialog or routes
 * the error, and that also drives the loading flag. Confirming the success dialog or pressing the
 * screen's back button fires backEvent, and every subscription is disposed when the view model is
 * cleared.
 */
package com.ralleria.android.neutron.account.resetpassword

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.neutron.account.resetpassword.validation.ValidateResetPasswordEmailUseCase
import com.ralleria.android.neutron.auth.usecase.commons.GenericValidationError
import com.ralleria.android.neutron.auth.usecase.commons.NoError
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.ralleria.android.neutron.auth.usecase.resetpassword.ResetPasswordUseCase
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordConfig
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.dialog.DialogStyle
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import com.ralleria.android.neutron.account.commons.R as AccountCommonsR

/**
 * The reset-password screen: checks the typed e-mail, asks the sign-in service to mail a reset link
 * and tells that it was sent; a field error shows on the form, any other failure in the error dialog.
 */
open class ResetPasswordViewModel(
    val errorViewModel: ErrorViewModelDelegate,
    private val validateEmailUseCase: ValidateResetPasswordEmailUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val reporter: ResetPasswordReporter,
    private val resetPasswordConfig: ResetPasswordConfig
) : ViewModel() {

    /**
     * Holds the validation and reset subscriptions; onCleared disposes it.
     */
    protected val disposables = CompositeDisposable()

    /** The e-mail as typed; empty until the first edit. */
    protected val emailSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    /**
     * NoError means the field shows no error; every edit resets it to this.
     */
    private val _validationError = MutableLiveData<ValidationError>(NoError)
    val validationError: LiveData<ValidationError> = _validationError

    /**
     * Set true by a successful reset and false by the success dialog's OK button.
     */
    val successDialogVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

    /**
     * The dialog is not cancelable, so its positive button, which also leaves the screen, is the
     * only way out.
     */
    val successDialogConfig = DialogUiConfig(
        style = DialogStyle.Information,
        title = Text.of(R.string.account_reset_password_dialog_title),
        message = Text.of(R.string.account_reset_password_dialog_message),
        cancelable = false,
        positiveButtonText = Text.of(R.string.account_reset_password_dialog_action_button)
    )

    val successDialogViewModel = SimpleDialogViewModel(positiveAction = ::onSuccessDialogOkPressed)

    /** Fires when the screen is to be left. */
    val backEvent = SingleLiveEvent<Unit>()

    /**
     * The lambda acts on each state: success opens the success dialog, an error passes its data to
     * onResetPasswordError, and Idle or in-progress do neither.
     */
    private val resetPasswordState =
        SideEffectLiveData<OperationState<Unit, GenericError>>(OperationState.Idle) { state ->
            state.doOnSuccess { successDialogVisible.value = true }
            state.doOnError { onResetPasswordError(it.errorData) }
        }

    /**
     * True only while the state is InProgress; Idle, success and error all hide the spinner.
     */
    val loading: LiveData<Boolean> = resetPasswordState.map { it is OperationState.InProgress }

    private val resetPasswordErrorConfig = DialogUiConfig(
        title = Text.of(AccountCommonsR.string.account_commons_auth_suite_error_title),
        message = Text.of(AccountCommonsR.string.account_commons_auth_suite_error_message),
        positiveButtonText = Text.of(AccountCommonsR.string.account_commons_auth_suite_error_action)
    )

    fun onEmailChanged(email: Editable) {
        // Clearing the error on every edit stops a stale message from staying while the user
        // corrects the address.
        emailSubject.onNext(email.toString())
        _validationError.value = NoError
    }

    fun onSubmitPressed() {
        reporter.onSubmitPressed()
        // Reads the latest edit; before any edit, the subject's default value is used.
        val email = emailSubject.value.orEmpty()
        // Results are observed on the main thread because the error LiveData value is set
        // directly.
        disposables += validateEmailUseCase.execute(email)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                result.doOnError { _validationError.value = it }
                // Passes the e-mail captured at submit, not any edit made while validation runs.
                result.doOnSuccess { resetPassword(email) }
            }
    }

    /** Back from the screen's own back button or the system's, when the screen leaves by itself. */
    fun onBackPressed() {
        reporter.onBackPressed()
        backEvent.call()
    }

    /** Back that the activity carries out itself. */
    fun afterBackPressed() {
        // Only reports; unlike onBackPressed, it fires no backEvent.
        reporter.onBackPressed()
    }

    private fun resetPassword(email: String) {
        // startWithProgress sits before observeOn, so the in-progress state is also delivered on
        // the main thread, and the live data itself consumes every state.
        disposables += resetPasswordUseCase.execute(email)
            .startWithProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(resetPasswordState)
    }

    private fun onResetPasswordError(error: GenericError) {
        // A validation error from the service shows on the field like a local one, with no failure
        // report or dialog.
        if (error is GenericValidationError) {
            _validationError.value = error.validationError
        } else {
            // Any other error is reported before the generic auth error dialog opens.
            reporter.onResetPasswordFailed()
            errorViewModel.showError(resetPasswordErrorConfig)
        }
    }

    private fun onSuccessDialogOkPressed() {
        // Reports the OK first, then hides the dialog, then leaves the screen.
        reporter.onSuccessDialogOkPressed()
        successDialogVisible.value = false
        backEvent.call()
    }

    override fun onCleared() {
        // Dispose rather than clear, since the view model is finished; anything added afterwards
        // would be disposed at once.
        disposables.dispose()
    }
}
