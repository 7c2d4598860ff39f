/*
 * Drives the change-email form. Edits update newEmail or password and reset the shown validation
 * error. Submit runs the presence, format and same-as-current checks in a chain and starts the
 * change request only after all of them succeed. The request's states are pushed into
 * changeEmailState, whose callback reports the outcome and either marks success and fires
 * backEvent(true), or routes the error to the form or the dialog. Every Rx chain is kept in one
 * CompositeDisposable that onCleared disposes.
 */
package com.sybenia.android.neutron.account.changeemail

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.ralleria.android.neutron.account.commons.R as AccountCommonsR
import com.ralleria.android.neutron.account.commons.error.InvalidFormatError
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsFormatUseCase
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsPresenceUseCase
import com.ralleria.android.neutron.account.premium.internal.ui.account.validation.EmailValidator
import com.ralleria.android.neutron.auth.usecase.commons.AccountField
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.GenericValidationError
import com.ralleria.android.neutron.auth.usecase.commons.NoError
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.ralleria.android.neutron.auth.usecase.email.ChangeEmailError
import com.ralleria.android.neutron.auth.usecase.email.ChangeEmailUseCase
import com.ralleria.android.neutron.auth.usecase.email.ConnectionError
import com.ralleria.android.neutron.auth.usecase.email.NewEmailSameAsCurrentError
import com.ralleria.android.neutron.auth.usecase.user.CurrentUserDetailsUseCase
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.modulesapi.account.FieldValidator
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.quadafen.util.OperationState
import com.quadafen.util.flatMapSuccessResult
import com.quadafen.util.startWithProgress
import com.sybenia.android.neutron.account.changeemail.reporting.ChangeEmailReporter
import com.sybenia.android.neutron.account.changeemail.validation.ValidateChangeEmailTheSameAsCurrentUseCase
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
 * The change-email screen: checks the new e-mail (given, well formed, not the current one) and the
 * password, asks the account service to move the account to it and leaves the screen when it did;
 * a refused field shows on the form, any other failure in the error dialog.
 */
@HiltViewModel
class ChangeEmailViewModel @Inject constructor(
    val errorViewModel: ErrorViewModelDelegate,
    private val reporter: ChangeEmailReporter,
    currentUserDetailsUseCase: CurrentUserDetailsUseCase,
    private val validateFieldsPresenceUseCase: ValidateFieldsPresenceUseCase,
    private val validateFieldsFormatUseCase: ValidateFieldsFormatUseCase,
    private val validateTheSameAsCurrentUseCase: ValidateChangeEmailTheSameAsCurrentUseCase,
    private val changeEmailUseCase: ChangeEmailUseCase,
    emailValidator: EmailValidator
) : ViewModel() {

    /**
     * This holds the user lookup, each validation chain and each change request, so onCleared can
     * dispose them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Adapts EmailValidator to the FieldValidator that the format check takes, treating a null
     * value as empty.
     */
    private val emailFormatValidator = object : FieldValidator {
        override fun validate(value: String?): Boolean = emailValidator.validate(value.orEmpty())
    }

    /** The account's e-mail, once the account service told it. */
    private var currentEmail = ""
    private var newEmail = ""
    private var password = ""

    /**
     * It starts at NoError, and each edit resets it there, so a shown error lasts only until the
     * next change to either field.
     */
    private val _validationError = MutableLiveData<ValidationError>(NoError)
    val validationError: LiveData<ValidationError> = _validationError

    /** True once the e-mail is changed. */
    val successVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

    /** Fires when the screen is to be left: true after the e-mail was changed. */
    val backEvent = SingleLiveEvent<Boolean>()

    /**
     * The callback inspects each state pushed in: success leads to onEmailChanged(), an error
     * leads to onChangeEmailError, and other states only change loading.
     */
    private val changeEmailState =
        SideEffectLiveData<OperationState<Unit, GenericError>>(OperationState.Idle) { state ->
            state.doOnSuccess { onEmailChanged() }
            state.doOnError { onChangeEmailError(it.errorData) }
        }

    val loading: LiveData<Boolean> = changeEmailState.map { it is OperationState.InProgress }

    private val errorDialogConfig = DialogUiConfig(
        title = Text.of(AccountCommonsR.string.account_commons_auth_suite_error_title),
        message = Text.of(AccountCommonsR.string.account_commons_auth_suite_error_message),
        positiveButtonText = Text.of(AccountCommonsR.string.account_commons_auth_suite_error_action)
    )

    /**
     * The lookup runs on the IO scheduler. Until it succeeds, or if it fails, currentEmail stays
     * empty, and that value is what the same-as-current check receives.
     */
    init {
        disposables += currentUserDetailsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result -> result.doOnSuccess { currentEmail = it.email } }
    }

    fun onEmailChanged(email: Editable) {
        newEmail = email.toString()
        _validationError.value = NoError
    }

    fun onPasswordChanged(text: Editable) {
        password = text.toString()
        _validationError.value = NoError
    }

    fun onSubmitPressed() {
        reporter.onSubmitPressed()
        val emailField = AccountField(FieldType.EMAIL, newEmail)
        val passwordField = AccountField(FieldType.PASSWORD, password)
        // Each check is chained after the previous one's success; a failure result reaches the
        // subscriber, which shows it on the form and reports it.
        disposables += validateFieldsPresenceUseCase.execute(emailField, passwordField)
            .flatMapSuccessResult { validateFieldsFormatUseCase.execute(emailField to emailFormatValidator) }
            .flatMapSuccessResult { validateTheSameAsCurrentUseCase.execute(currentEmail, emailField) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                result.doOnError(::onValidationError)
                // The request uses the same field values that were checked; orEmpty turns a null
                // value into an empty one.
                result.doOnSuccess { changeEmail(emailField.value.orEmpty(), passwordField.value.orEmpty()) }
            }
    }

    /** Back from the screen's own back button, when the screen leaves by itself. */
    fun onBackPressed() {
        reporter.onBackPressed()
        // False tells the observer that the screen closes without a change, unlike the true sent
        // after success.
        backEvent.value = false
    }

    /** Back that the activity carries out itself. */
    fun afterBackPressed() {
        // This reports the press without firing backEvent.
        reporter.onBackPressed()
    }

    private fun changeEmail(email: String, password: String) {
        // The request runs on the IO scheduler; its states come back on the main thread into
        // changeEmailState.
        disposables += changeEmailUseCase.execute(email, password)
            .subscribeOn(Schedulers.io())
            .startWithProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(changeEmailState)
    }

    private fun onValidationError(error: ValidationError) {
        _validationError.value = error
        // Only the two errors that have their own report are reported; any other validation error
        // is just shown.
        when (error) {
            is InvalidFormatError -> reporter.onInvalidEmailFormat()
            is NewEmailSameAsCurrentError -> reporter.onNewEmailCantBeCurrentEmail()
        }
    }

    private fun onEmailChanged() {
        reporter.onChangeEmailSuccess()
        successVisible.value = true
        // Carrying true lets the observer tell a leave after success from onBackPressed's false.
        backEvent.value = true
    }

    private fun onChangeEmailError(error: GenericError) {
        // The three known change-email errors and connection errors each get their own report. Any
        // other error that is not a GenericValidationError is reported as unknown. A
        // GenericValidationError that matches none of the earlier branches gets no report.
        when (error) {
            ChangeEmailError.AccountExistsError -> reporter.onAccountExists()
            ChangeEmailError.InvalidEmailFormatError -> reporter.onInvalidEmailFormat()
            ChangeEmailError.InvalidEmailDomainError -> reporter.onInvalidEmailDomain()
            is ConnectionError -> reporter.onConnectionError()
            !is GenericValidationError -> reporter.onUnknownError()
        }
        // A GenericValidationError carries a field error and goes to the form; any other error
        // opens the shared error dialog.
        if (error is GenericValidationError) _validationError.value = error.validationError
        else errorViewModel.showError(errorDialogConfig)
    }

    override fun onCleared() {
        // Disposing here stops pending lookups, checks and requests, so no result arrives after
        // the model is cleared.
        disposables.dispose()
    }
}
