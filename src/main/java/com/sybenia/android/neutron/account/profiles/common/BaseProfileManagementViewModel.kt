/*
 * Holds the shared state for a screen where a profile name is entered and submitted. Each edit
 * goes through onProfileNameUpdate into a subject, is debounced and validated off the main thread,
 * and the result drives the name, error message and submit-button LiveData. Subclasses supply
 * submitProfileState and the submit and cancel actions. That state drives the progress indicator
 * and the error dialog, whose retry resubmits the last profileInput.
 */
package com.sybenia.android.neutron.account.profiles.common

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.account.profiles.R
import com.sybenia.android.neutron.account.profiles.common.ProfileNameValidator.ValidationResult
import com.sybenia.android.neutron.account.profiles.common.reporting.BaseProfileManagementReporter
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.quadafen.util.OperationState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

abstract class BaseProfileManagementViewModel(
    private val profileNameValidator: ProfileNameValidator,
    private val reporter: BaseProfileManagementReporter,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
) :
    ViewModel() {

    /**
     * Owned by the subclass; its changes drive progressVisible and errorDialogVisible, and the
     * error dialog resets it to Idle.
     */
    protected abstract val submitProfileState: MutableLiveData<OperationState<String, NetworkErrorModel>>

    /**
     * Last input handed to submission; retry resubmits it and does nothing while it is still null.
     */
    protected var profileInput: ProfileInput? = null

    val validationErrorMessage: LiveData<IText>
    val submitProfileEnabled: LiveData<Boolean>
    abstract val initialName: String

    /**
     * Starts as Success with an empty name, so the message is empty and submit is disabled before
     * any typing. The lambda passes too-long and forbidden-character results to the reporter;
     * Success is not reported.
     */
    private val validationResult = SideEffectLiveData<ValidationResult>(
        ValidationResult.Success(""),
        {
            when (it) {
                is ValidationResult.TooManyCharacters -> reporter.onTooLongValidationError()
                is ValidationResult.ForbiddenCharacter -> reporter.onIllegalCharacterValidationError()
                is ValidationResult.Success -> Unit
            }
        }
    )

    /**
     * Trimmed name from the last validation, not the raw typed text.
     */
    val profileName: LiveData<String> = validationResult.map { it.profileName }
    protected val disposables = CompositeDisposable()
    protected val profileNameSubject: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * The first three callbacks each set the state back to Idle, which hides the dialog through
     * errorDialogVisible; only the first also resubmits profileInput, and dismissal is just
     * reported.
     */
    val errorDialogViewModel: SimpleDialogViewModel = errorDialogViewModelFactory.create(
        reporter.edenPageData.viewPath,
        {
            // Retry submitting the last profile input
            submitProfileState.value = OperationState.Idle
            profileInput?.let {
                submitProfile(it)
            }
        },
        {
            submitProfileState.value = OperationState.Idle
        },
        {
            submitProfileState.value = OperationState.Idle
        },
        reporter::onDialogDismissed
    )

    /**
     * Runs after the field initializers above, so validationResult, disposables and
     * profileNameSubject exist here; validation starts at construction.
     */
    init {
        validationErrorMessage = validationResult.map {
            getValidationResultMessage(it)
        }

        submitProfileEnabled = validationResult.map {
            validateCreateProfileEnabled(it)
        }

        observeProfileNameUpdate()
    }

    /**
     * Success maps to empty text, which clears a previous error once the name is fixed.
     */
    private fun getValidationResultMessage(validationResult: ValidationResult): IText =
        when (validationResult) {
            is ValidationResult.TooManyCharacters -> Text.of(R.string.account_profiles_validation_error_max_number_of_characters)
            is ValidationResult.ForbiddenCharacter -> Text.of(R.string.account_profiles_validation_error_forbindden_character)
            is ValidationResult.Success -> Text.empty()
        }

    override fun onCleared() {
        disposables.dispose()
    }

    fun onProfileNameUpdate(profileNameValue: Editable) {
        profileNameSubject.onNext(profileNameValue.toString())
    }

    /**
     * Debounce waits for 200 ms without edits, so typing "Anna" quickly validates only "Anna".
     * concatMapSingle keeps results in order, and observeOn delivers them on the main thread where
     * LiveData may be set.
     */
    private fun observeProfileNameUpdate() {
        disposables += profileNameSubject
            .debounce(VALIDATION_DEBOUNCE_MILLISECONDS, TimeUnit.MILLISECONDS)
            .concatMapSingle { profileName ->
                profileNameValidator.validate(profileName)
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(validationResult)
    }

    protected abstract fun submitProfile(profileInput: ProfileInput)

    abstract fun onSubmitProfile()

    abstract fun onCancel()

    /**
     * Success alone is not enough: the initial Success("") and an all-whitespace entry, which is
     * trimmed to "", both give false.
     */
    private fun validateCreateProfileEnabled(validationResult: ValidationResult): Boolean {
        return validationResult.profileName.isNotNullOrEmpty() && validationResult is ValidationResult.Success
    }

    /**
     * lazy defers reading the abstract submitProfileState until first use, because a subclass's
     * overriding property is not yet initialized while this base constructor runs.
     */
    val errorDialogVisible: LiveData<Boolean> by lazy {
        submitProfileState.map { it is OperationState.Error }
    }

    val progressVisible: LiveData<Boolean> by lazy {
        submitProfileState.map { it is OperationState.InProgress }
    }

    companion object {
        private const val VALIDATION_DEBOUNCE_MILLISECONDS = 200L
    }
}
