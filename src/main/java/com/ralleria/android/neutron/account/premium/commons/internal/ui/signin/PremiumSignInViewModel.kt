/*
 * Drives a sign-in screen. Text and focus callbacks from the view feed the email and password
 * BehaviorSubjects and a SignInValidation helper, and that helper's aggregated error flag is
 * bridged into a third subject. The three subjects are combined to enable submit. Submitting first
 * re-validates the email, then runs the sign-in use case, whose OperationState stream feeds a
 * SideEffectLiveData. That state drives navigation on success, a dialog or field errors on
 * failure, and the loading flag. The forever-observer and the Rx disposables are both released in
 * onCleared.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.signin

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.SignInValidation
import com.ralleria.android.neutron.account.signin.SignInNavDirection
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.signin.SignInError
import com.ralleria.android.neutron.auth.usecase.signin.UserSignInUseCase
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.core.MissingConnection
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel
import com.ralleria.android.neutron.modulesapi.dialog.ErrorDialogUiConfigFactory
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PremiumSignInViewModel @Inject constructor(
    private val signInValidation: SignInValidation,
    private val userSignInUseCase: UserSignInUseCase,
    private val errorDialogUiConfigFactory: ErrorDialogUiConfigFactory
) : ViewModel(),
    DialogViewModel {

    private val emailSubject = BehaviorSubject.create<String>()
    private val passwordSubject = BehaviorSubject.create<String>()
    /**
     * Mirrors signInValidation.anyValidationError so it can join combineLatest, and its latest
     * value gates onSubmitPressed.
     */
    private val hasErrorsSubject = BehaviorSubject.create<Boolean>()

    // Kept as a single Observer instance so that it can be removed again in onCleared
    private val validationErrorsObserver = Observer<Boolean> { hasErrors ->
        hasErrorsSubject.onNext(hasErrors)
    }

    private val disposables = CompositeDisposable()

    /**
     * Handles each state as a side effect. Success navigates with the returned data.
     * MissingConnection and the GenericSignInError object open a dialog. Other SignInError values
     * go to the validation helper to be shown on the fields, and anything else falls back to the
     * dialog.
     */
    private val userSignInState =
        SideEffectLiveData<OperationState<AuthCheckInfo, GenericError>>(OperationState.Idle) { state ->
            state.doOnSuccess {
                navEvent.value = SignInNavDirection.PostSignInScreen(it.data)
            }

            state.doOnError {
                when (val errorData = it.errorData) {
                    is MissingConnection, SignInError.GenericSignInError -> displayDialog(it.errorData)
                    is SignInError -> signInValidation.onApiError(errorData)
                    else -> displayDialog(it.errorData)
                }
            }
        }

    val submitButtonEnabled = MutableLiveData(false)
    /**
     * True only while the state is InProgress; Idle, success and error all map to false.
     */
    override val loading: LiveData<Boolean> = userSignInState.map { it is OperationState.InProgress }

    /**
     * Both dialog configs are built once at construction, and displayDialog only chooses between
     * them.
     */
    private val generalErrorDialogUiConfig = errorDialogUiConfigFactory.createGenericErrorConfig()
    private val networkErrorDialogUiConfig = errorDialogUiConfigFactory.createNetworkErrorConfig()

    val signInErrorDialogVisible = MutableLiveData(false)
    /**
     * Defaults to the generic config, so the dialog has content before any error is posted.
     */
    val signInErrorDialogConfig = MutableLiveData(generalErrorDialogUiConfig)

    val emailErrorMessage: LiveData<IText> by signInValidation::emailErrorMessage

    val passwordErrorMessage: LiveData<IText> by signInValidation::passwordErrorMessage

    val navEvent = SingleLiveEvent<SignInNavDirection>()

    init {
        setupSubmitButton()
        observeValidationErrors()
    }

    private fun observeValidationErrors() {
        // observeForever takes no lifecycle owner, so removal has to happen by hand in onCleared.
        // If the LiveData already holds a value, it is delivered to hasErrorsSubject right away.
        signInValidation.anyValidationError.observeForever(validationErrorsObserver)
    }

    fun onBackPressed() {
        navEvent.value = SignInNavDirection.PreviousScreen
    }

    fun onSubmitPressed() {
        val email = emailSubject.value ?: ""
        signInValidation.validateEmail(email)
        // A null value means no flag has been bridged yet, and it is treated as no errors.
        if (hasErrorsSubject.value == true) return

        signInUser()
    }

    fun onForgotPasswordPressed() {
        navEvent.value = SignInNavDirection.ForgotPasswordScreen
    }

    fun onCreateAccountPressed() {
        navEvent.value = SignInNavDirection.CreateAccountScreen
    }

    /**
     * Editing the email clears both the email error and any invalid-credentials error from the
     * last attempt.
     */
    fun onEmailChanged(email: Editable) {
        emailSubject.onNext(email.toString())
        signInValidation.clearEmailErrorIfAny()
        signInValidation.clearInvalidCredentialsError()
    }

    fun onEmailFocusChanged(isFocused: Boolean) {
        val email = emailSubject.value ?: ""
        // Validates on blur only when there is text. For example, leaving an empty field shows no
        // error, while leaving "abc" validates it.
        val shouldTriggerValidation = !isFocused && email.isNotEmpty()
        if (shouldTriggerValidation) {
            signInValidation.validateEmail(email)
        }
    }

    fun onPasswordChanged(password: Editable) {
        passwordSubject.onNext(password.toString())
        signInValidation.clearInvalidCredentialsError()
    }

    override fun onCleared() {
        // Also disposes any sign-in still in flight, so its result never reaches userSignInState.
        signInValidation.anyValidationError.removeObserver(validationErrorsObserver)
        disposables.dispose()
    }

    override fun onDismissButtonClicked(fromTouchOutside: Boolean) {
        // The dismissal source is ignored, so both the button and a touch outside hide the dialog.
        signInErrorDialogVisible.postValue(false)
    }

    private fun displayDialog(error: GenericError) {
        val signInErrorDialogUiConfig = when (error) {
            is SignInError.GenericSignInError -> generalErrorDialogUiConfig
            is MissingConnection -> networkErrorDialogUiConfig
            else -> generalErrorDialogUiConfig
        }
        // The config is posted before the visibility flag, so an observer that shows the dialog
        // already has the matching config.
        signInErrorDialogConfig.postValue(signInErrorDialogUiConfig)
        signInErrorDialogVisible.postValue(true)
    }

    private fun signInUser() {
        val email = emailSubject.value ?: ""
        val password = passwordSubject.value ?: ""

        // Reads the latest field values at call time. Results are observed on the main thread
        // because the side effects set navEvent.value, which LiveData only allows on the main
        // thread.
        disposables += userSignInUseCase.execute(email, password)
            .startWithProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(userSignInState)
    }

    private fun setupSubmitButton() {
        disposables += Observable.combineLatest(
            emailSubject, passwordSubject, hasErrorsSubject,
            { email, password, hasErrors ->
                email.isNotEmpty() && password.isNotEmpty() && !hasErrors
            })
            .subscribe { isSubmitButtonEnabled -> submitButtonEnabled.value = isSubmitButtonEnabled }
    }
}
