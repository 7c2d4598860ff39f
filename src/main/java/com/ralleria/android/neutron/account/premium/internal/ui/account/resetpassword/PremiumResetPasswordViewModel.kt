/*
 * Extends the shared reset-password view model with a submitEnabled flag and passes every
 * dependency unchanged to the base class. The flag follows the inherited emailSubject: each
 * emitted email maps to whether it is non-empty. The subscription is added to the inherited
 * disposables, so it is disposed along with them.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.account.resetpassword

import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.account.resetpassword.ResetPasswordReporter
import com.ralleria.android.neutron.account.resetpassword.ResetPasswordViewModel
import com.ralleria.android.neutron.account.resetpassword.validation.ValidateResetPasswordEmailUseCase
import com.ralleria.android.neutron.auth.usecase.resetpassword.ResetPasswordUseCase
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordConfig
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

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
     * Starts false, so submit stays disabled until emailSubject emits a non-empty value.
     */
    val submitEnabled: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

    init {
        // Only emptiness is checked here; for example "" gives false and "a" gives true. postValue
        // delivers on the main thread from any emitting thread, and rapid posts may collapse to
        // the latest value.
        disposables += emailSubject.map { it.isNotEmpty() }
            .subscribe { submitEnabled.postValue(it) }
    }
}
