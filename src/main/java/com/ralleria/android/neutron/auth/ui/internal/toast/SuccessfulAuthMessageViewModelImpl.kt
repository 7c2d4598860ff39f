/*
 * When a sign-in arrives, picks one of two toast strings based on the repository's latest access
 * check and publishes it through message for the view to read.
 */
package com.ralleria.android.neutron.auth.ui.internal.toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.neutron.auth.ui.R
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Sets the sign-in toast's text: with the provider's name when the access method carries its brand. */
@HiltViewModel
class SuccessfulAuthMessageViewModelImpl @Inject constructor(
    private val authCheckInfoRepository: AuthCheckInfoRepository
) : SuccessfulAuthMessageViewModel() {

    /**
     * Holds no value until the first sign-in arrives.
     */
    private val _message = MutableLiveData<IText>()
    val message: LiveData<IText> = _message

    override fun onSuccessfulSignInReceived(successfulSignIn: SuccessfulSignIn) {
        // The safe cast yields null when there is no access method or when it is not a
        // WithCobranding, so both cases fall through to the unbranded string.
        val cobranding = (authCheckInfoRepository.latestAuthCheckInfo.contentAccessMethod as? ContentAccessMethod.WithCobranding)?.cobranding
        _message.value = if (cobranding != null) {
            // The brand's name fills the string's name argument.
            Text.of(R.string.successful_sign_in_cobranding, "name" to cobranding.name)
        } else {
            Text.of(R.string.successful_sign_in_no_cobranding)
        }
    }
}
