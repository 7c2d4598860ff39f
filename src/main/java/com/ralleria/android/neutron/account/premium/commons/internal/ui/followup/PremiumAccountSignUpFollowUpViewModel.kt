/*
 * Backs the follow-up sign-up form, which collects a postcode and a birthdate, validates both, and
 * submits them as custom attributes on the profile. Text and date input are pushed into
 * BehaviorSubjects, and error texts are held in LiveData. Observers mirror those error texts into
 * boolean subjects, and a combineLatest over all four subjects drives doneButtonEnabled. onSubmit
 * formats and validates, then runs updateProfileUseCase into updateProfileState, whose side effect
 * either emits a close navigation event or shows a connection or generic error dialog. onCleared
 * disposes the Rx chains and detaches the forever-observers added in init.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.followup

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.account.premium.commons.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.account.ralleria.api.model.ProfileCustomAttributes
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.account.premium.commons.internal.navigation.followup.PremiumAccountSignUpFollowUpNavAction
import com.ralleria.android.neutron.account.premium.commons.internal.reporting.followup.PremiumAccountSignUpFollowUpReporter
import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.BirthdateValidator
import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.UkPostcodeValidator
import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.ZipCodeFormatter
import com.ralleria.android.neutron.commons.R as CommonsR
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignUpFollowUpArgument
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.profiles.repository.UpdateProfileUseCase
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Tag for the error dialog config built in displayErrorDialogAndReport; the initial errorConfig
 * repeats the same literal.
 */
private const val ERROR_DIALOG_TAG = "PremiumSignUpFollowUpErrorDialogTag"

@HiltViewModel
class PremiumAccountSignUpFollowUpViewModel @Inject constructor(
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val zipCodeValidator: UkPostcodeValidator,
    private val birthdateValidator: BirthdateValidator,
    private val reporter: PremiumAccountSignUpFollowUpReporter,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Read once at construction from saved state; profileId is taken from it lazily and may be
     * null, which onSubmit checks.
     */
    private val followUpArgument: PremiumSignUpFollowUpArgument = savedStateHandle.get<PremiumSignUpFollowUpArgument>()
    private val profileId by lazy { followUpArgument.profileId }

    /**
     * Only formatZipCode writes here, so the field shows the spaced form after blur or submit;
     * typed text lives in zipCodeSubject.
     */
    private val _zipCode = MutableLiveData("")
    val zipCode: LiveData<String> = _zipCode
    /**
     * Has no initial value, so the button-state combineLatest emits nothing until the first
     * postcode change.
     */
    private val zipCodeSubject = BehaviorSubject.create<String>()

    private val _zipCodeError: MutableLiveData<IText> = MutableLiveData(Text.empty())
    val zipCodeError: LiveData<IText> = _zipCodeError
    private val zipCodeErrorSubject = BehaviorSubject.create<Boolean>()

    /**
     * Every non-empty error reports an invalid postcode, so setting the error again on a second
     * blur reports it again.
     */
    private val zipCodeErrorObserver: (IText) -> Unit = { iText ->
        if (iText == Text.empty()) {
            zipCodeErrorSubject.onNext(false)
        } else {
            zipCodeErrorSubject.onNext(true)
            reporter.onInvalidPostCode()
        }
    }

    private val _birthdateError: MutableLiveData<IText> = MutableLiveData(Text.empty())
    val birthdateError: LiveData<IText> = _birthdateError
    private val birthdateErrorSubject = BehaviorSubject.create<Boolean>()

    private val birthdateErrorObserver: (IText) -> Unit = { iText ->
        if (iText == Text.empty()) {
            birthdateErrorSubject.onNext(false)
        } else {
            birthdateErrorSubject.onNext(true)
            reporter.onInvalidBirthDate()
        }
    }

    private val birthdateSubject = BehaviorSubject.create<LocalDate>()

    /**
     * Receives every state of the profile update; success closes the flow and an error opens a
     * dialog chosen by the error type.
     */
    private val updateProfileState = SideEffectLiveData<OperationState<String, NetworkErrorModel>>(
        OperationState.Idle,
        { newState ->
            newState.doOnSuccess {
                closeSignUp()
            }
            newState.doOnError { handleError(it.errorData) }
        }
    )

    val navigationEvent = SingleLiveEvent<PremiumAccountSignUpFollowUpNavAction>()

    val doneButtonEnabled = MutableLiveData(false)

    /**
     * Derived from the update state, so loading is true only while the update request is in
     * progress.
     */
    val loading = updateProfileState.map { it.inProgress }

    val headerText: IText = Text.of(
        R.string.account_premium_commons_sign_up_follow_up_header,
        "name" to followUpArgument.firstName
    )

    val headerDescriptionText = Text.of(
        R.string.account_premium_commons_sign_up_follow_up_header_description,
        "brand" to R.string.account_premium_commons_brand_name,
        "br" to "\n",
    )

    /**
     * The step counter is fixed at 2 of 2.
     */
    val subHeaderText: IText = Text.of(
        R.string.account_premium_commons_sign_up_follow_up_subheader,
        mapOf(
            "currentStep" to Text.of("2"),
            "numberOfSteps" to Text.of("2")
        )
    )

    private val generalErrorDialogUiConfig = DialogUiConfig(
        title = Text.of(CommonsR.string.generic_error_dialog_title),
        message = Text.of(CommonsR.string.generic_error_dialog_message)
    )

    private val networkErrorDialogUiConfig = DialogUiConfig(
        title = Text.of(CommonsR.string.connection_error_dialog_title),
        message = Text.of(CommonsR.string.connection_error_dialog_message)
    )

    val errorConfig = MutableLiveData(
        DialogConfig("PremiumSignUpFollowUpErrorDialogTag", generalErrorDialogUiConfig)
    )

    val errorDialogVisible = MutableLiveData<Boolean>()
    private val signUpDatePickerDialogVisible = MutableLiveData<Boolean>()

    /**
     * Takes whichever source changed last, so closing one dialog sets false even if the other was
     * set true earlier.
     */
    val anyDialogVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(errorDialogVisible) { value = it }
        addSource(signUpDatePickerDialogVisible) { value = it }
    }

    val signUpErrorDialogViewModel = MutableLiveData(SimpleDialogViewModel())

    init {
        setupButtonStateLogic()
        observeErrors()
    }

    private fun observeErrors() {
        // observeForever delivers the current empty error at once, seeding both error subjects
        // with false so combineLatest can emit.
        zipCodeError.observeForever(zipCodeErrorObserver)
        birthdateError.observeForever(birthdateErrorObserver)
    }

    fun onZipCodeChanged(zipCode: Editable) {
        // Skips text that equals the subject value; after formatZipCode sets _zipCode, the field
        // echoes the formatted text back, and this check keeps a fresh error from being cleared.
        if (zipCode.toString() == zipCodeSubject.value) {
            return
        }

        zipCodeSubject.onNext(zipCode.toString())
        // Any real edit clears the postcode error, which also pushes false into
        // zipCodeErrorSubject through the observer.
        _zipCodeError.value = Text.empty()
    }

    fun onBirthdateChanged(date: LocalDate) {
        // Unlike the postcode, a birthdate is validated immediately on every change.
        birthdateSubject.onNext(date)
        validateBirthdate()
    }

    fun onBackPressed() {
        closeSignUp()
        reporter.onBackPressed()
    }

    fun onBirthDateInputClicked() {
        reporter.onBirthDateInputClicked()
        reporter.onSignUpDatePickerDialogOpened()
        // Feeds anyDialogVisible; only the picker's dismissAction sets this back to false.
        signUpDatePickerDialogVisible.value = true
    }

    val signUpDatePickerDialogViewModel = SimpleDialogViewModel(
        positiveAction = {
            reporter.onSignUpDatePickerDialogPositiveAction()
        },
        negativeAction = {
            reporter.onSignUpDatePickerDialogNegativeAction()
        },
        dismissAction = {
            signUpDatePickerDialogVisible.value = false
        }
    )

    fun onSkipClicked() {
        closeSignUp()
        reporter.onSkipClicked()
    }

    fun onZipCodeFocusChanged(isFocused: Boolean) {
        // Formats and validates only when the field loses focus with some text in it; an empty
        // field is left without an error.
        if (!isFocused && !zipCodeSubject.value.isNullOrEmpty()) {
            formatZipCode()
            validateZipCode()
        }
    }

    private fun formatZipCode() {
        val zipCodeValue = zipCodeSubject.value ?: ""
        val formatted = ZipCodeFormatter().appendSpaceIfNotPresent(zipCodeValue)
        zipCodeSubject.onNext(formatted!!)
        _zipCode.value = formatted
    }

    fun onInfoButtonClicked() {
        reporter.onInfoButtonClicked()
    }

    private fun validateZipCode() {
        // Only ever sets the error; clearing happens in onZipCodeChanged when the text is edited.
        if (!zipCodeValidator.validate(zipCodeSubject.value)) {
            _zipCodeError.value = Text.of(R.string.account_premium_commons_invalid_postcode)
        }
    }

    private fun validateBirthdate() {
        // A missing birthdate counts as valid here, so no error is shown before one is picked;
        // onSubmit catches the missing date separately.
        _birthdateError.value = if (birthdateSubject.value.let { it == null || birthdateValidator.validate(it) }) {
            Text.empty()
        } else {
            Text.of(R.string.account_premium_commons_invalid_birthdate)
        }
    }

    fun onSubmit() {
        reporter.onDonePressed()
        // Formatting runs before validation, so the validator checks the spaced form that is also
        // sent to the server.
        formatZipCode()
        validateZipCode()
        validateBirthdate()
        // LiveData setValue calls the forever-observers synchronously, so the error subjects
        // already hold the results of the validation just run.
        if (zipCodeErrorSubject.value == true || birthdateErrorSubject.value == true) {
            return
        }
        val birthDate = birthdateSubject.value
        val profileId = this.profileId
        // A missing profile id or unpicked birthdate shows the generic error dialog instead of
        // sending a request.
        if (profileId == null || birthDate == null) {
            handleGenericError()
            return
        }
        val profileInput = ProfileInput(
            customAttributes = ProfileCustomAttributes(
                dateOfBirth = DateTimeFormatter.ISO_DATE.format(birthDate),
                postalCode = zipCodeSubject.value
            )
        )
        // The request runs on the io scheduler and its states are delivered on the main thread
        // into updateProfileState.
        val disposable = updateProfileUseCase.execute(profileId, profileInput)
            .startWithProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(updateProfileState)
        // Kept so onCleared can dispose an in-flight request.
        compositeDisposable += disposable
    }

    internal fun closeSignUp() {
        navigationEvent.value = PremiumAccountSignUpFollowUpNavAction.CloseSignUpFollowUp
    }

    internal fun handleError(error: NetworkErrorModel) {
        displayErrorDialogAndReport(error)
    }

    private fun handleGenericError() {
        displayErrorDialogAndReport()
    }

    private fun setupButtonStateLogic() {
        // LocalDate.MIN stands in for a birthdate that has not been picked yet
        val disposable = Observable.combineLatest(
            zipCodeSubject,
            birthdateSubject.startWith(LocalDate.MIN),
            zipCodeErrorSubject,
            birthdateErrorSubject,
            { zipCode: String,
              birthdate: LocalDate,
              zipCodeErrors: Boolean,
              birthdateErrors: Boolean ->
                zipCode.isNotEmpty() &&
                    birthdate.isAfter(LocalDate.MIN) &&
                    zipCodeErrors.not() &&
                    birthdateErrors.not()
            }
        ).subscribeBy {
            doneButtonEnabled.value = it
        }

        compositeDisposable += disposable
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes both the button-state chain and any pending profile update.
        compositeDisposable.clear()
        // observeForever observers are not tied to a lifecycle and stay attached until removed
        // here.
        zipCodeError.removeObserver(zipCodeErrorObserver)
        birthdateError.removeObserver(birthdateErrorObserver)
    }

    private fun displayErrorDialogAndReport(error: NetworkErrorModel? = null) {
        // Only a Connection error gets the connection dialog; null (the generic path) and every
        // other error type fall to the general dialog, and each path reports its own event.
        val dialogUiConfig = when (error) {
            is NetworkErrorModel.Connection -> {
                reporter.onConnectionError()
                networkErrorDialogUiConfig
            }

            else -> {
                reporter.onUnknownError()
                generalErrorDialogUiConfig
            }
        }
        // postValue queues the update to the main thread, so these values arrive after the current
        // call returns, unlike the setValue calls elsewhere.
        signUpErrorDialogViewModel.postValue(
            SimpleDialogViewModel(
                dialogDismissedAction = { onErrorDialogDismissed() }
            )
        )
        errorConfig.postValue(
            DialogConfig(ERROR_DIALOG_TAG, dialogUiConfig)
        )
        errorDialogVisible.postValue(true)
    }

    private fun onErrorDialogDismissed() {
        // The guard reports a dismissal only once, even if the dismiss callback fires again after
        // the dialog is already hidden.
        if (errorDialogVisible.value == true) {
            reporter.onErrorDialogDismissed()
            errorDialogVisible.value = false
        }
    }
}
