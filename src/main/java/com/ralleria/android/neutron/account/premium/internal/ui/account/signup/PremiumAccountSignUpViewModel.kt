/*
 * Runs a premium account sign-up form. Text and checkbox callbacks push values into
 * BehaviorSubjects, which feed both field validation (delegated to SignUpValidation) and a
 * combineLatest stream that enables the sign-up button. A click re-validates the filled fields,
 * stops if any validation error is flagged, and otherwise runs the sign-up use case. The result
 * lands in a SideEffectLiveData that drives the loading flag, navigation and error handling.
 * Validation state reaches the button logic through an observer registered in init and removed in
 * onCleared.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.account.signup

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus
import com.ralleria.android.auth.account.ralleria.api.model.ProfileCustomAttributes
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.neutron.account.premium.R
import com.ralleria.android.neutron.account.premium.internal.navigation.PremiumAccountSignUpNavAction
import com.ralleria.android.neutron.account.premium.internal.navigation.PremiumAccountSignUpNavigationEventProvider
import com.ralleria.android.neutron.account.premium.internal.ui.account.validation.SignUpValidation
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.signup.UserSignUpUseCase
import com.ralleria.android.neutron.auth.usecase.signup.error.SignUpError
import com.ralleria.android.neutron.commons.R as CommonsR
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.core.MissingConnection
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import timber.log.Timber

class PremiumAccountSignUpViewModel @Inject constructor(
    private val userSignUpUseCase: UserSignUpUseCase,
    internal val signUpValidation: SignUpValidation
) : ViewModel(),
    PremiumAccountSignUpNavigationEventProvider {

    internal val firstNameSubject: BehaviorSubject<String> = BehaviorSubject.create()
    private val lastNameSubject: BehaviorSubject<String> = BehaviorSubject.create()
    private val emailSubject: BehaviorSubject<String> = BehaviorSubject.create()
    private val passwordSubject: BehaviorSubject<String> = BehaviorSubject.create()
    private val emailMarketingCheckSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val termsAndConditionsCheckSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Mirrors signUpValidation.anyValidationError. Until it first emits, combineLatest emits
     * nothing, so the button keeps its initial false. onSignUpButtonClick also reads its current
     * value, and a null value does not block sign-up.
     */
    private val hasErrorsSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    // Kept as one instance so the same observer can be removed in onCleared
    private val validationErrorsObserver = Observer<Boolean> {
        hasErrorsSubject.onNext(it)
    }

    /**
     * These are delegated properties, so each read goes through to the matching property on
     * signUpValidation rather than holding a copy of it.
     */
    val firstNameErrorMessage: LiveData<IText> by signUpValidation::firstNameErrorMessage
    val lastNameErrorMessage: LiveData<IText> by signUpValidation::lastNameErrorMessage
    val emailErrorMessage: LiveData<IText> by signUpValidation::emailErrorMessage
    val passwordErrorMessage: LiveData<IText> by signUpValidation::passwordErrorMessage

    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts Idle. The block reacts to the state: success emits CloseSignUp, and errors are routed
     * to a dialog or to field errors.
     */
    private val userSignUpState = SideEffectLiveData<OperationState<AuthCheckInfo, GenericError>>(
        OperationState.Idle
    ) {
        it.doOnSuccess {
            navigationEvent.value = PremiumAccountSignUpNavAction.CloseSignUp()
        }

        it.doOnError {
            // Order matters. MissingConnection and GenericSignUpError are matched before the
            // general SignUpError branch, so those go to a dialog. Any other SignUpError becomes a
            // field error via onApiError, and every remaining error gets the general dialog.
            when {
                (it.errorData is MissingConnection || it.errorData == SignUpError.GenericSignUpError) -> displayDialog(it.errorData)
                (it.errorData is SignUpError) -> signUpValidation.onApiError(it.errorData as SignUpError)
                else -> displayDialog(it.errorData)
            }
        }
    }

    val headerText: IText = Text.of(
        R.string.premium_account_sign_up_header,
        "Brand" to R.string.premium_account_brand_name
    )

    val emailMarketingText: IText = Text.of(
        R.string.premium_account_sign_up_email_marketing,
        "fullBrand" to R.string.premium_account_full_brand_name
    )

    private val termsAndConditionsLink: IText = Text.of(
        R.string.premium_account_sign_up_confirmation_terms_conditions
    )

    val termsAndConditionsText: IText = Text.of(
        R.string.premium_account_sign_up_confirmation
    )

    /**
     * Pairs the key termsAndConditions with the link text, for use alongside
     * termsAndConditionsText.
     */
    val termsAndConditionsMapping: Map<String, IText> = mapOf("termsAndConditions" to termsAndConditionsLink)

    val signUpButtonEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * This is true only while the sign-up state is InProgress, which startWithProgress sets at the
     * start of a request.
     */
    val loading: LiveData<Boolean> = userSignUpState.map { it is OperationState.InProgress }

    private val generalErrorDialogUiConfig = DialogUiConfig(
        title = Text.of(CommonsR.string.generic_error_dialog_title),
        message = Text.of(CommonsR.string.generic_error_dialog_message)
    )
    private val networkErrorDialogUiConfig = DialogUiConfig(
        title = Text.of(CommonsR.string.connection_error_dialog_title),
        message = Text.of(CommonsR.string.connection_error_dialog_message)
    )

    /**
     * The initial config uses the general error dialog and the same tag that displayDialog posts,
     * so the dialog is always identified by one tag.
     */
    val signUpErrorConfig: MutableLiveData<DialogConfig> =
        MutableLiveData(DialogConfig("PremiumSignUpErrorDialogTag", generalErrorDialogUiConfig))

    val signUpErrorDialogVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    override val navigationEvent = SingleLiveEvent<PremiumAccountSignUpNavAction>()

    /**
     * The button stream is subscribed first, so it is already listening when the validation
     * observer forwards its first value into hasErrorsSubject.
     */
    init {
        setupButtonStateLogic()
        observeValidationErrors()
    }

    private fun observeValidationErrors() =
        signUpValidation.anyValidationError.observeForever(validationErrorsObserver)

    override fun onCleared() {
        signUpValidation.anyValidationError.removeObserver(validationErrorsObserver)
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Each edit clears that field's error so a stale message does not stay while the user types.
     * Validation itself only runs on focus loss or on click.
     */
    fun onFirstNameChanged(firstName: Editable) {
        firstNameSubject.onNext(firstName.toString())
        signUpValidation.clearFirstNameErrorIfAny()
    }

    fun onFirstNameFocusChanged(isFocused: Boolean) {
        // If the field is left empty, no validation runs, so no error shows. The button still
        // stays disabled because of the isNotEmpty check in setupButtonStateLogic.
        if (!isFocused) {
            firstNameSubject.doWithNotEmpty { signUpValidation.validateFirstName(it) }
        }
    }

    fun onLastNameChanged(lastName: Editable) {
        lastNameSubject.onNext(lastName.toString())
        signUpValidation.clearLastNameErrorIfAny()
    }

    fun onLastNameFocusChanged(isFocused: Boolean) {
        if (!isFocused) {
            lastNameSubject.doWithNotEmpty { signUpValidation.validateLastName(it) }
        }
    }

    fun onEmailChanged(email: Editable) {
        emailSubject.onNext(email.toString())
        signUpValidation.clearEmailErrorIfAny()
    }

    fun onEmailFocusChanged(isFocused: Boolean) {
        if (!isFocused) {
            emailSubject.doWithNotEmpty { signUpValidation.validateEmail(it) }
        }
    }

    fun onPasswordChanged(password: Editable) {
        passwordSubject.onNext(password.toString())
        signUpValidation.clearPasswordErrorIfAny()
    }

    fun onPasswordFocusChanged(isFocused: Boolean) {
        if (!isFocused) {
            passwordSubject.doWithNotEmpty { signUpValidation.validatePassword(it) }
        }
    }

    fun onSignUpButtonClick() {
        firstNameSubject.doWithNotEmpty { signUpValidation.validateFirstName(it) }
        lastNameSubject.doWithNotEmpty { signUpValidation.validateLastName(it) }
        emailSubject.doWithNotEmpty { signUpValidation.validateEmail(it) }
        passwordSubject.doWithNotEmpty { signUpValidation.validatePassword(it) }
        // This relies on the validate calls above having been forwarded into hasErrorsSubject by
        // the time it is read. A null value, meaning nothing has been forwarded yet, does not stop
        // the request.
        if (hasErrorsSubject.value == true) {
            return
        }

        // Fields never typed into are null in their subjects, and orEmpty turns them into empty
        // strings.
        val customAttributes = ProfileCustomAttributes(
            firstName = firstNameSubject.value.orEmpty(),
            lastName = lastNameSubject.value.orEmpty()
        )

        // startWithProgress puts the state into InProgress first, and observeOn delivers the
        // results on the main thread. The disposable joins compositeDisposable, so onCleared
        // cancels a request that is still in flight.
        val request = userSignUpUseCase.execute(
            email = emailSubject.value.orEmpty(),
            password = passwordSubject.value.orEmpty(),
            profileInput = ProfileInput(customAttributes = customAttributes),
            marketingOptIn = buildMarketingOptStatus()
        )
            .startWithProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                userSignUpState
            )

        compositeDisposable += request
    }

    fun onEmailMarketingCheckChanged(newValue: Boolean) {
        emailMarketingCheckSubject.onNext(newValue)
    }

    fun onTermsCheckChanged(newValue: Boolean) {
        termsAndConditionsCheckSubject.onNext(newValue)
    }

    fun onBackPressed() {
        navigationEvent.value = PremiumAccountSignUpNavAction.CloseSignUp()
    }

    fun onSignInClicked() {
        navigationEvent.value = PremiumAccountSignUpNavAction.ClickSignIn()
    }

    /**
     * This only logs the link. It neither opens it nor navigates.
     */
    fun onLinkClicked(link: String) {
        Timber.d("$link was clicked")
    }

    /**
     * postValue lets this be called from any thread. Both the config and the visibility flag are
     * posted, and GenericSignUpError and unknown errors both get the general dialog.
     */
    internal fun displayDialog(error: GenericError) {

        val config = when (error) {
            is SignUpError.GenericSignUpError -> generalErrorDialogUiConfig
            is MissingConnection -> networkErrorDialogUiConfig
            else -> generalErrorDialogUiConfig
        }

        signUpErrorConfig.postValue(DialogConfig("PremiumSignUpErrorDialogTag", config))
        signUpErrorDialogVisible.postValue(true)
    }

    /**
     * If the box was unchecked or never touched (value null), the result is OPTED_OUT.
     */
    private fun buildMarketingOptStatus() = if (emailMarketingCheckSubject.value == true) {
        MarketingOptStatus.OPTED_IN
    } else {
        MarketingOptStatus.OPTED_OUT
    }

    private fun setupButtonStateLogic() {
        // combineLatest emits only after all six subjects have emitted at least once, so the
        // button stays false until every field and the terms box have been touched. For example,
        // four non-empty fields, terms checked and hasErrors false give true; unchecking terms
        // then gives false.
        val buttonStateObservable = Observable.combineLatest(
            firstNameSubject,
            lastNameSubject,
            emailSubject,
            passwordSubject,
            termsAndConditionsCheckSubject,
            hasErrorsSubject,
            { firstName, lastName, email, password, termsAndConditions, hasErrors ->
                firstName.isNotEmpty() &&
                    lastName.isNotEmpty() &&
                    email.isNotEmpty() &&
                    password.isNotEmpty() &&
                    termsAndConditions &&
                    !hasErrors
            }).subscribe {
            signUpButtonEnabled.value = it
        }
        compositeDisposable += buttonStateObservable
    }

    /**
     * Reads the subject's current value without subscribing. A null or empty value skips func, so
     * only non-empty input is ever validated.
     */
    private fun BehaviorSubject<String>.doWithNotEmpty(func: (String) -> Unit) {
        this.value.let {
            if (it.isNullOrEmpty().not()) {
                func.invoke(it!!)
            }
        }
    }
}
