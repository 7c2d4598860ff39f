/*
 * A view model for a premium-account sign-up form. The view's text, focus and checkbox callbacks
 * feed one BehaviorSubject per input. Fields are validated through SignUpValidation when they lose
 * focus and again on submit, and its error LiveData is mirrored into hasErrorsSubject. The
 * subjects are combined to drive signUpButtonEnabled, and a click with no errors starts
 * UserSignUpUseCase, whose states land in userSignUpState for navigation, field errors or an error
 * dialog. onCleared removes the forever-observers and disposes every Rx subscription.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.signup

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.account.premium.commons.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus
import com.ralleria.android.auth.account.ralleria.api.model.ProfileCustomAttributes
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.neutron.account.premium.commons.internal.navigation.signup.PremiumAccountSignUpNavAction
import com.ralleria.android.neutron.account.premium.commons.internal.reporting.signup.PremiumAccountSignUpReporter
import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.SignUpValidation
import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.ValidationState
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.signup.UserSignUpUseCase
import com.ralleria.android.neutron.auth.usecase.signup.error.SignUpError
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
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
import io.reactivex.functions.Function6
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * errorDialogUiConfigFactory is not kept as a property; it is used only while constructing, to
 * build the two dialog configs below.
 */
@HiltViewModel
class PremiumAccountSignUpViewModel @Inject constructor(
    private val userSignUpUseCase: UserSignUpUseCase,
    private val signUpValidation: SignUpValidation,
    private val reporter: PremiumAccountSignUpReporter,
    errorDialogUiConfigFactory: ErrorDialogUiConfigFactory,
) : ViewModel(), DialogViewModel {

    /**
     * The subjects are created without a default, so each value is null until the view first
     * reports that input, and combineLatest emits nothing until all six inputs it combines have a
     * value.
     */
    private val firstNameSubject = BehaviorSubject.create<String>()
    private val lastNameSubject = BehaviorSubject.create<String>()
    private val emailSubject = BehaviorSubject.create<String>()
    private val passwordSubject = BehaviorSubject.create<String>()
    private val emailMarketingCheckSubject = BehaviorSubject.create<Boolean>()
    private val termsAndConditionsCheckSubject = BehaviorSubject.create<Boolean>()
    /**
     * Mirrors signUpValidation.anyValidationError; onSignUpButtonClick reads its current value
     * synchronously and setupButtonStateLogic combines it.
     */
    private val hasErrorsSubject = BehaviorSubject.create<Boolean>()

    private val validationErrorsObserver = Observer<Boolean> { hasValidationErrors ->
        hasErrorsSubject.onNext(hasValidationErrors)
    }

    /**
     * Turns each validation state into one reporter event; Valid is deliberately silent so only
     * failures are reported.
     */
    private val anyValidationErrorStateObserver = Observer<ValidationState> { validationErrorState ->
        when (validationErrorState) {
            is ValidationState.InvalidCharacters -> reporter.onInvalidName()
            is ValidationState.AccountAlreadyExists -> reporter.onAccountAlreadyExists()
            is ValidationState.InvalidEmail, ValidationState.IncorrectEmail -> reporter.onInvalidEmail()
            ValidationState.InvalidEmailDomain -> reporter.onEmailDomainError()
            is ValidationState.IncorrectPassword -> reporter.onInvalidPassword()
            ValidationState.Valid -> {
                //No report on validate
            }
        }
    }

    /**
     * Only formatFirstName writes here, so the view receives the trimmed name back but not every
     * keystroke.
     */
    private val _firstName = MutableLiveData("")
    val firstName: LiveData<String> = _firstName

    private val _lastName = MutableLiveData("")
    val lastName: LiveData<String> = _lastName

    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts Idle and runs the lambda for each state it receives. Success reports the profile id
     * and navigates on; failure is split between field errors and the dialog.
     */
    private val userSignUpState =
        SideEffectLiveData<OperationState<AuthCheckInfo, GenericError>>(OperationState.Idle) { newState ->
            newState.doOnSuccess { userSignUpResponse ->
                reporter.onSignUpSuccess(userSignUpResponse.data.profileId)
                // The first name comes from the subject, falling back to an empty string if it
                // never received a value.
                val successNavAction = PremiumAccountSignUpNavAction.ClickSignUpFollowUp(firstName = firstNameSubject.value ?: "", newState.successData?.profileId)
                navigationEvent.value = successNavAction
            }
            newState.doOnError { signUpError ->
                val error = signUpError.errorData
                // A SignUpError goes to signUpValidation instead of the dialog; any other
                // GenericError shows a dialog.
                if (error is SignUpError) {
                    signUpValidation.onApiError(error)
                } else {
                    displayDialogAndReportError(error)
                }
            }
        }

    val headerText = Text.of(
        id = R.string.account_premium_commons_sign_up_header,
        "Brand" to R.string.account_premium_commons_brand_name
    )

    val emailMarketingText = Text.of(
        id = R.string.account_premium_commons_sign_up_email_marketing,
        "fullBrand" to R.string.account_premium_commons_full_brand_name
    )

    private val termsAndConditionsLink = Text.of(R.string.account_premium_commons_sign_up_confirmation_terms_conditions)

    val termsAndConditionsText = Text.of(R.string.account_premium_commons_sign_up_confirmation)

    val termsAndConditionsMapping: Map<String, IText> = mapOf("termsAndConditions" to termsAndConditionsLink)

    /**
     * Starts false and is written only by the combineLatest subscription in setupButtonStateLogic.
     */
    val signUpButtonEnabled = MutableLiveData(false)

    /**
     * True only while the sign-up state is InProgress.
     */
    override val loading = userSignUpState.map { it is OperationState.InProgress }

    private val generalErrorDialogUiConfig = errorDialogUiConfigFactory.createGenericErrorConfig()
    private val networkErrorDialogUiConfig = errorDialogUiConfigFactory.createNetworkErrorConfig()

    /**
     * Holds the generic config until displayDialogAndReportError chooses one per failure.
     */
    val signUpErrorConfig = MutableLiveData(generalErrorDialogUiConfig)
    val signUpErrorDialogViewModel = MutableLiveData(SimpleDialogViewModel())
    val signUpErrorDialogVisible = MutableLiveData<Boolean>()

    val navigationEvent = SingleLiveEvent<PremiumAccountSignUpNavAction>()

    /**
     * The button combination subscribes before the validation observers are attached, so it
     * already listens when hasErrorsSubject first emits; onSignUpBegan is reported once per
     * instance.
     */
    init {
        setupButtonStateLogic()
        observeValidationErrors()
        observeAllValidationErrorState()
        reporter.onSignUpBegan()
    }

    private fun onErrorDialogDismissed() {
        reporter.onErrorDialogDismissed()
        // postValue lets the dialog be hidden from any thread.
        signUpErrorDialogVisible.postValue(false)
    }

    fun getFirstNameErrorMessage() = signUpValidation.firstNameErrorMessage
    fun getLastNameErrorMessage() = signUpValidation.lastNameErrorMessage
    fun getEmailErrorMessage() = signUpValidation.emailErrorMessage
    fun getPasswordErrorMessage() = signUpValidation.passwordErrorMessage

    /**
     * observeForever has no lifecycle owner, which is why onCleared must remove this observer.
     */
    private fun observeValidationErrors() = signUpValidation.anyValidationError.observeForever(validationErrorsObserver)

    private fun observeAllValidationErrorState() = signUpValidation.anyValidationErrorState.observeForever(anyValidationErrorStateObserver)

    /**
     * Removing both observers stops signUpValidation from holding and calling this view model
     * after it is cleared; clearing the disposables ends the button and sign-up subscriptions.
     */
    override fun onCleared() {
        signUpValidation.anyValidationError.removeObserver(validationErrorsObserver)
        signUpValidation.anyValidationErrorState.removeObserver(anyValidationErrorStateObserver)
        compositeDisposable.clear()
        super.onCleared()
    }

    fun onFirstNameChanged(firstName: Editable) {
        // Skipping identical text avoids re-emitting and clearing an error when the view
        // re-delivers the same text.
        if (firstName.toString() != firstNameSubject.value) {
            firstNameSubject.onNext(firstName.toString())
            signUpValidation.clearFirstNameErrorIfAny()
        }
    }

    /**
     * Only focus loss validates; an empty field is skipped, so an untouched field shows no error.
     */
    fun onFirstNameFocusChanged(isFocused: Boolean) {
        if (!isFocused) {
            doWithNotEmpty(firstNameSubject) {
                formatFirstName()
                signUpValidation.validateFirstName(it)
            }
        }
    }

    fun onLastNameChanged(lastName: Editable) {
        if (lastName.toString() != lastNameSubject.value) {
            lastNameSubject.onNext(lastName.toString())
            signUpValidation.clearLastNameErrorIfAny()
        }
    }

    fun onLastNameFocusChanged(isFocused: Boolean) {
        if (!isFocused) {
            doWithNotEmpty(lastNameSubject) {
                formatLastName()
                signUpValidation.validateLastName(it)
            }
        }
    }

    fun onEmailChanged(email: Editable) {
        if (email.toString() != emailSubject.value) {
            emailSubject.onNext(email.toString())
            signUpValidation.clearEmailErrorIfAny()
        }
    }

    fun onEmailFocusChanged(isFocused: Boolean) {
        if (!isFocused) {
            doWithNotEmpty(emailSubject, signUpValidation::validateEmail)
        }
    }

    /**
     * Unlike the other fields the password is neither compared nor trimmed, so each call emits and
     * clears its error.
     */
    fun onPasswordChanged(password: Editable) {
        passwordSubject.onNext(password.toString())
        signUpValidation.clearPasswordErrorIfAny()
    }

    fun onPasswordFocusChanged(isFocused: Boolean) {
        if (!isFocused) {
            doWithNotEmpty(passwordSubject, signUpValidation::validatePassword)
        }
    }

    /**
     * Validation runs first, then hasErrorsSubject is checked; a null value (never emitted) counts
     * as no errors because only true stops the sign-up.
     */
    fun onSignUpButtonClick() {
        formatAndValidateData()
        reporter.onRegisterPressed()
        if (hasErrorsSubject.value == true) return
        reporter.onSignUpValidationSuccess()
        // Null subject values are sent as empty strings.
        val signUpDisposable = userSignUpUseCase.execute(
            email = emailSubject.value ?: "",
            password = passwordSubject.value ?: "",
            profile = ProfileInput(
                customAttributes = ProfileCustomAttributes(firstNameSubject.value ?: "", lastNameSubject.value ?: "")
            ),
            marketingOptStatus = buildMarketingOptStatus()
        )
            .startWithProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(userSignUpState)

        // Each click that passes validation adds another subscription; all are disposed together
        // in onCleared.
        compositeDisposable += signUpDisposable
    }

    /**
     * If the box is never toggled the subject stays null and buildMarketingOptStatus yields
     * OPTED_OUT.
     */
    fun onEmailMarketingCheckChanged(newValue: Boolean) {
        reporter.onEmailMarketingCheckChanged(newValue)
        emailMarketingCheckSubject.onNext(newValue)
    }

    /**
     * Until this is called once, combineLatest cannot emit and the button stays disabled.
     */
    fun onTermsCheckChanged(newValue: Boolean) {
        reporter.onTermsCheckChanged(newValue)
        termsAndConditionsCheckSubject.onNext(newValue)
    }

    fun onBackPressed() {
        reporter.onBackPressed()
        navigationEvent.value = PremiumAccountSignUpNavAction.CloseSignUp
    }

    fun onSignInClicked() {
        reporter.onSignInPressed()
        navigationEvent.value = PremiumAccountSignUpNavAction.ClickSignIn
    }

    /**
     * Apart from the report, the clicked link is only logged here.
     */
    fun onLinkClicked(link: String) {
        reporter.onTermsOfUsePressed()
        Timber.d("$link was clicked")
    }

    /**
     * Names are trimmed before any check; empty fields are skipped, so they add no error and are
     * instead kept out by the disabled button.
     */
    private fun formatAndValidateData() {
        formatFirstName()
        formatLastName()
        doWithNotEmpty(firstNameSubject, signUpValidation::validateFirstName)
        doWithNotEmpty(lastNameSubject, signUpValidation::validateLastName)
        doWithNotEmpty(emailSubject, signUpValidation::validateEmail)
        doWithNotEmpty(passwordSubject, signUpValidation::validatePassword)
    }

    private fun formatFirstName() {
        // Example: "  Ann " becomes "Ann" in both the subject and the LiveData; a null subject is
        // left unchanged.
        firstNameSubject.value?.trim()?.toString()?.let { newValue ->
            firstNameSubject.onNext(newValue)
            _firstName.value = newValue
        }
    }

    private fun formatLastName() {
        lastNameSubject.value?.trim()?.toString()?.let { newValue ->
            lastNameSubject.onNext(newValue)
            _lastName.value = newValue
        }
    }

    private fun displayDialogAndReportError(error: GenericError) {
        // MissingConnection gets the network dialog and its report; every other error gets the
        // generic one.
        val activeDialogConfig = if (error is MissingConnection) {
            reporter.onConnectionError()
            networkErrorDialogUiConfig
        } else {
            reporter.onUnknownError()
            generalErrorDialogUiConfig
        }
        signUpErrorConfig.postValue(activeDialogConfig)
        signUpErrorDialogVisible.postValue(true)
    }

    /**
     * Example: a checked box emitted true, giving OPTED_IN; false or no value gives OPTED_OUT.
     */
    private fun buildMarketingOptStatus() = if (emailMarketingCheckSubject.value == true) {
        MarketingOptStatus.OPTED_IN
    } else {
        MarketingOptStatus.OPTED_OUT
    }

    private fun setupButtonStateLogic() {
        // Emits after all six subjects have a value, then on each change. Example: "Ann", "Lee",
        // an email, a password, terms true and errors false give true; any empty string, unchecked
        // terms or a validation error gives false.
        val buttonStateDisposable = Observable.combineLatest(
            firstNameSubject, lastNameSubject,
            emailSubject, passwordSubject,
            termsAndConditionsCheckSubject, hasErrorsSubject,
            Function6 { firstName: String, lastName: String, email: String, password: String, termsAgreed: Boolean, errors: Boolean ->
                firstName.isNotEmpty() && lastName.isNotEmpty() && email.isNotEmpty() && password.isNotEmpty() && termsAgreed && !errors
            }
        ).subscribe {
            signUpButtonEnabled.value = it
        }
        compositeDisposable += buttonStateDisposable
    }

    /**
     * Checks whether [subject] contains any text, if it has then the [func] is called.
     */
    private fun doWithNotEmpty(subject: BehaviorSubject<String>, func: (String) -> Unit) {
        // Both a null value (field never reported) and an empty string skip func.
        subject.value?.let {
            if (it.isNotEmpty()) {
                func(it)
            }
        }
    }

    /**
     * Only reported; visibility itself is handled by the view.
     */
    fun onPasswordVisibilityChanged(hidden: Boolean) {
        reporter.onPasswordToggled(hidden)
    }

    /**
     * Touch-outside and button dismissals are handled the same way.
     */
    override fun onDismissButtonClicked(fromTouchOutside: Boolean) {
        onErrorDialogDismissed()
    }
}
