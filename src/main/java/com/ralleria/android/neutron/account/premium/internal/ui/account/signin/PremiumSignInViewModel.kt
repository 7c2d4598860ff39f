/*
 * Drives a sign-in screen from field input to navigation. Email and password edits feed two
 * BehaviorSubjects, and a third subject mirrors the validator's anyValidationError LiveData.
 * combineLatest over all three keeps the submit button enabled only while both fields are
 * non-empty and no error is reported. Submitting re-validates the email, then runs the sign-in use
 * case and feeds its state stream into userSignInState, which navigates on success and routes
 * errors to a dialog or to the validator. The forever observer and the Rx subscriptions live until
 * onCleared releases them.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.account.signin

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.neutron.account.premium.internal.ui.account.validation.SignInValidation
import com.ralleria.android.neutron.account.signin.SignInNavDirection
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.signin.SignInError
import com.ralleria.android.neutron.auth.usecase.signin.UserSignInUseCase
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.core.MissingConnection
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

private const val ERROR_DIALOG_TAG = "PremiumSignInErrorDialogTag"

class PremiumSignInViewModel @Inject constructor(
    internal val signInValidation: SignInValidation,
    private val userSignInUseCase: UserSignInUseCase
) : ViewModel() {

    /**
     * combineLatest emits nothing until every one of the three subjects has a value, so
     * submitButtonEnabled stays at its initial false until then.
     */
    private val emailSubject = BehaviorSubject.create<String>()
    private val passwordSubject = BehaviorSubject.create<String>()
    /**
     * Written only by validationErrorsObserver, and read synchronously by onSubmitPressed as a
     * gate before signing in.
     */
    private val hasErrorsSubject = BehaviorSubject.create<Boolean>()

    // Kept as a single Observer instance so the same object can be removed in onCleared
    private val validationErrorsObserver = Observer<Boolean> { anyValidationError ->
        hasErrorsSubject.onNext(anyValidationError)
    }

    private val disposables = CompositeDisposable()
    /**
     * Success emits the post-sign-in direction with the returned data. GenericSignInError is
     * matched by equality before the broader `is SignInError` branch; without that order it would
     * go to onApiError instead of the dialog. Other SignInError values become field errors via the
     * validator, and anything else shows the generic dialog.
     */
    private val userSignInState =
        SideEffectLiveData<OperationState<AuthCheckInfo, GenericError>>(OperationState.Idle) {
            it.doOnSuccess {
                navEvent.value = SignInNavDirection.PostSignInScreen(it.data)
            }
            it.doOnError {
                when (val error = it.errorData) {
                    is MissingConnection,
                    SignInError.GenericSignInError -> displayDialog(error)
                    is SignInError -> signInValidation.onApiError(error)
                    else -> displayDialog(error)
                }
            }
        }

    val emailErrorMessage: LiveData<IText?> by signInValidation::emailErrorMessage
    val passwordErrorMessage: LiveData<IText?> by signInValidation::passwordErrorMessage
    val submitButtonEnabled = MutableLiveData<Boolean>(false)
    /**
     * True while the current OperationState reports inProgress, so it follows every state the
     * sign-in stream pushes into userSignInState.
     */
    val loading = userSignInState.map { it.inProgress }

    private val generalErrorDialogUiConfig = DialogUiConfig(
        title = Text.of(R.string.generic_error_dialog_title),
        body = Text.of(R.string.generic_error_dialog_message)
    )

    private val networkErrorDialogUiConfig = DialogUiConfig(
        title = Text.of(R.string.connection_error_dialog_title),
        body = Text.of(R.string.connection_error_dialog_message),
        iconResId = R.drawable.commons_ic_network_error
    )
    val signInErrorDialogVisible = MutableLiveData<Boolean>(false)
    /**
     * Starts with the generic config; displayDialog replaces it before the dialog is made visible.
     */
    val signInErrorDialogConfig = MutableLiveData<DialogConfig>(
        DialogConfig(
            tag = ERROR_DIALOG_TAG,
            dialogUiConfig = generalErrorDialogUiConfig
        )
    )

    val navEvent = SingleLiveEvent<SignInNavDirection>()

    init {
        setupSubmitButton()
        observeValidationErrors()
    }

    private fun observeValidationErrors() {
        signInValidation.anyValidationError
            .observeForever(validationErrorsObserver)
    }

    fun onBackPressed() {
        navEvent.value = SignInNavDirection.PreviousScreen
    }

    /**
     * Only the email is re-validated here; the password is checked only for non-emptiness, and
     * only by the button logic.
     */
    fun onSubmitPressed() {
        signInValidation.validateEmail(emailSubject.value ?: "")
        // A null value, meaning the validator has not reported yet, is not treated as an error, so
        // sign-in proceeds. The result of validateEmail is seen here only if it updates
        // anyValidationError synchronously.
        hasErrorsSubject.value.let { hasErrors ->
            if (hasErrors == true)
                return
        }
        signInUser()
    }

    fun onForgotPasswordPressed() {
        navEvent.value = SignInNavDirection.ForgotPasswordScreen
    }

    fun onCreateAccountPressed() {
        navEvent.value = SignInNavDirection.CreateAccountScreen
    }

    fun onEmailChanged(email: Editable) {
        emailSubject.onNext(email.toString())
        signInValidation.clearEmailErrorIfAny()
        signInValidation.clearInvalidCredentialsError()
    }

    /**
     * Validates only on blur and only with text present. For example, tabbing out of an empty
     * field shows no error.
     */
    fun onEmailFocusChanged(isFocused: Boolean) {
        val email = emailSubject.value ?: ""
        if (isFocused.not() && email.isNotEmpty()) {
            signInValidation.validateEmail(email)
        }
    }

    fun onPasswordChanged(password: Editable) {
        passwordSubject.onNext(password.toString())
        signInValidation.clearInvalidCredentialsError()
    }

    override fun onCleared() {
        signInValidation.anyValidationError.removeObserver(validationErrorsObserver)
        disposables.dispose()
    }

    /**
     * MissingConnection gets the network config; GenericSignInError and every other error get the
     * generic one. postValue lets this run off the main thread, but two quick calls before the
     * main thread runs can collapse into the last value.
     */
    internal fun displayDialog(error: GenericError) {
        val config = when (error) {
            is SignInError.GenericSignInError -> generalErrorDialogUiConfig
            is MissingConnection -> networkErrorDialogUiConfig
            else -> generalErrorDialogUiConfig
        }
        signInErrorDialogConfig.postValue(
            DialogConfig(
                tag = ERROR_DIALOG_TAG,
                dialogUiConfig = config
            )
        )
        signInErrorDialogVisible.postValue(true)
    }

    /**
     * Fields that never emitted are sent as empty strings, because onSubmitPressed does not check
     * the button state.
     */
    private fun signInUser() {
        val email = emailSubject.value ?: ""
        val password = passwordSubject.value ?: ""
        // observeOn the main thread so that userSignInState's side effects, including the
        // navEvent.value assignment, run on the main thread.
        val operationStateObservable = userSignInUseCase
            .execute(email, password)
            .startWithProgress()
            .observeOn(AndroidSchedulers.mainThread())

        // Each submit adds one subscription to disposables, and onCleared disposes them all.
        disposables += operationStateObservable.subscribe(userSignInState)
    }

    /**
     * For example, email "a@b", password "" and hasErrors false give false. Filling in the
     * password then gives true.
     */
    private fun setupSubmitButton() {
        val disposable = Observable.combineLatest(
            emailSubject,
            passwordSubject,
            hasErrorsSubject,
            Function3<String, String, Boolean, Boolean> { email, password, hasErrors ->
                email.isNotEmpty() &&
                    password.isNotEmpty() &&
                    hasErrors.not()
            })
            .subscribe {
                submitButtonEnabled.value = it
            }
        disposables += disposable
    }
}
