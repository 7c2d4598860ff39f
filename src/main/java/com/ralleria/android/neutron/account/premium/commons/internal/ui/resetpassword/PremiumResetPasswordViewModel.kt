/*
 * Adds a submit-enabled flag to the shared reset-password view model. The inherited email stream
 * is mapped to whether the text is non-empty, and that result is posted into submitEnabled, so the
 * button follows the field as the user types.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.resetpassword

import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.account.resetpassword.ResetPasswordReporter
import com.ralleria.android.neutron.account.resetpassword.ResetPasswordViewModel
import com.ralleria.android.neutron.account.resetpassword.validation.ValidateResetPasswordEmailUseCase
import com.ralleria.android.neutron.auth.usecase.resetpassword.ResetPasswordUseCase
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordConfig
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

@HiltViewModel
class PremiumResetPasswordViewModel @Inject constructor(
    errorViewModel: ErrorViewModelDelegate,
    validateEmailUseCase: ValidateResetPasswordEmailUseCase,
    resetPasswordUseCase: ResetPasswordUseCase,
    reporter: ResetPasswordReporter,
    resetPasswordConfig: ResetPasswordConfig
) : ResetPasswordViewModel(
    errorViewModel,
    validateEmailUseCase,
    resetPasswordUseCase,
    reporter,
    resetPasswordConfig
) {

    /**
     * Starts false, so submit is disabled until the email stream emits a non-empty value.
     */
    val submitEnabled: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

    init {
        // Held in the inherited disposables rather than left unowned. postValue accepts emissions
        // from any thread. For example, "a" posts true and "" posts false.
        disposables += emailSubject
            .map { email -> email.isNotEmpty() }
            .subscribe { isEnabled -> submitEnabled.postValue(isEnabled) }
    }
}
