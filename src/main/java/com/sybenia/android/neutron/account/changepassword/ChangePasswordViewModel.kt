/*
 * Keeps the two passwords as the user types them and, on submit, runs three checks chained through
 * flatMapSuccessResult: both fields given, the new one well formed by passwordFormatValidator, the
 * new one unlike the current. A failing result puts its ValidationError into validationError, and
 * a passing one starts the change call. The change runs on the io scheduler, and its states land
 * in changePasswordState on the main thread. That LiveData's block turns success into
 * successVisible and backEvent, and failure into a form or dialog error, while loading mirrors its
 * InProgress state. All subscriptions live in disposables until onCleared.
 */
package com.sybenia.android.neutron.account.changepassword

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.ralleria.android.neutron.account.commons.R as AccountCommonsR
import com.ralleria.android.neutron.account.commons.entity.PasswordFormatValidator
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsFormatUseCase
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsPresenceUseCase
import com.ralleria.android.neutron.auth.usecase.commons.AccountField
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.GenericValidationError
import com.ralleria.android.neutron.auth.usecase.commons.NoError
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.ralleria.android.neutron.auth.usecase.password.ChangePasswordUseCase
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.quadafen.util.OperationState
import com.quadafen.util.flatMapSuccessResult
import com.quadafen.util.startWithProgress
import com.sybenia.android.neutron.account.changepassword.usecase.ValidateNewDifferentThanCurrentUseCase
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.subscribe
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The change-password screen: checks that both passwords are given, that the new one meets the
 * password rules and differs from the current one, asks the account service to set it and leaves the
 * screen when it did; a refused field shows on the form, any other failure in the error dialog.
 */
@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    val errorViewModel: ErrorViewModelDelegate,
    private val validateFieldsPresenceUseCase: ValidateFieldsPresenceUseCase,
    private val validateFieldsFormatUseCase: ValidateFieldsFormatUseCase,
    private val validateNewDifferentThanCurrentUseCase: ValidateNewDifferentThanCurrentUseCase,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val passwordFormatValidator: PasswordFormatValidator
) : ViewModel() {

    /**
     * Holds the subscriptions of both the check chain and the change call; it is disposed only in
     * onCleared, so a result arriving after the screen is gone is not delivered.
     */
    private val disposables = CompositeDisposable()
    /**
     * Both passwords are copied on every edit and read only when submit is pressed; they start
     * empty, so submitting before typing checks two empty fields.
     */
    private var currentPassword = ""
    private var newPassword = ""

    /**
     * Starts as NoError and is reset to it on every edit of either field, so a shown error lasts
     * only until the user types.
     */
    private val _validationError = MutableLiveData<ValidationError>(NoError)
    val validationError: LiveData<ValidationError> = _validationError

    /** True once the password is changed. */
    val successVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

    /** Fires when the screen is to be left: true after the password was changed. */
    val backEvent = SingleLiveEvent<Boolean>()

    /**
     * The block given here reacts to the states that the change call subscribes into this
     * LiveData; Idle is the value before any submit.
     */
    private val changePasswordState =
        SideEffectLiveData<OperationState<Unit, GenericError>>(OperationState.Idle) { state ->
            state.doOnSuccess {
                // successVisible is set before backEvent fires, so it is already true when the
                // screen reacts to leaving.
                successVisible.value = true
                // true tells this exit apart from onBackPressed, which sends false.
                backEvent.value = true
            }
            // Only failures reach onChangePasswordError; Idle and InProgress cause no side effect
            // here.
            state.doOnError { onChangePasswordError(it.errorData) }
        }

    /**
     * True only while the change call is InProgress; the check chain never sets it, so no loading
     * shows during the checks.
     */
    val loading: LiveData<Boolean> = changePasswordState.map { it is OperationState.InProgress }

    /**
     * Built once and reused for every failure of the change call that is not a field error.
     */
    private val errorDialogConfig = DialogUiConfig(
        title = Text.of(AccountCommonsR.string.account_commons_auth_suite_error_title),
        message = Text.of(AccountCommonsR.string.account_commons_auth_suite_error_message),
        positiveButtonText = Text.of(AccountCommonsR.string.account_commons_auth_suite_error_action)
    )

    fun onCurrentPasswordChanged(text: Editable) {
        currentPassword = text.toString()
        _validationError.value = NoError
    }

    fun onNewPasswordChanged(text: Editable) {
        newPassword = text.toString()
        _validationError.value = NoError
    }

    fun onSubmitPressed() {
        val currentField = AccountField(FieldType.PASSWORD, currentPassword)
        val newField = AccountField(FieldType.NEW_PASSWORD, newPassword)
        // The format check gets only the new field paired with passwordFormatValidator, and the
        // difference check gets both fields. Only delivery is moved to the main thread; no
        // scheduler is set for the checks themselves.
        disposables += validateFieldsPresenceUseCase.execute(currentField, newField)
            .flatMapSuccessResult { validateFieldsFormatUseCase.execute(newField to passwordFormatValidator) }
            .flatMapSuccessResult { validateNewDifferentThanCurrentUseCase.execute(currentField, newField) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                result.doOnError { _validationError.value = it }
                // orEmpty turns a null field value into an empty string. The values are the ones
                // captured at submit, not any later edits.
                result.doOnSuccess { changePassword(currentField.value.orEmpty(), newField.value.orEmpty()) }
            }
    }

    /** Back from the screen's own back button, when the screen leaves by itself. */
    fun onBackPressed() {
        backEvent.value = false
    }

    /** Back that the activity carries out itself; nothing is reported for this screen. */
    fun afterBackPressed() = Unit

    /**
     * startWithProgress comes before observeOn, so the progress state is also delivered on the
     * main thread, where it drives loading.
     */
    private fun changePassword(current: String, new: String) {
        disposables += changePasswordUseCase.execute(current, new)
            .subscribeOn(Schedulers.io())
            .startWithProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(changePasswordState)
    }

    /**
     * A GenericValidationError means the service refused a field, so its ValidationError goes to
     * the form; every other GenericError opens the shared error dialog.
     */
    private fun onChangePasswordError(error: GenericError) {
        if (error is GenericValidationError) _validationError.value = error.validationError
        else errorViewModel.showError(errorDialogConfig)
    }

    override fun onCleared() {
        // Stops any check or change call still running, so none can write to this view model's
        // LiveData afterwards.
        disposables.dispose()
    }
}
