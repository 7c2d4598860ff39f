/*
 * Turns a player error into the label, visibility and action of an error slate's button, published
 * as LiveData. onError reads the call-to-action from the exception's error code, posts it, keeps a
 * copy, and sets the button state. onButtonClicked later posts the kept action as a click. The
 * secondary-slate getters return the same button LiveData.
 */
package com.ralleria.android.neutron.grownups.dagger.internal.player

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel
import com.ralleria.android.neutron.strings.R
import com.quadafen.util.ErrorCallToAction
import com.quadafen.util.PlayerException

class ErrorSlateViewModelUVPImpl(
    private val resources: Resources
) : ErrorSlateViewModel {

    override val isButtonVisible = MutableLiveData<Boolean>(false)
    override val buttonText = MutableLiveData<String>("")

    override val errorCallToAction = MutableLiveData<ErrorCallToAction>()
    override val errorCallToActionClicked = MutableLiveData<ErrorCallToAction>()

    override val isErrorSlateSecondaryVisible: LiveData<Boolean>
        get() = isButtonVisible
    override val errorSlateSecondaryText: LiveData<String>
        get() = buttonText

    /**
     * Null until onError runs, so a click before any error posts nothing.
     */
    private var callToAction: ErrorCallToAction? = null

    override fun onButtonClicked() {
        callToAction?.let {
            errorCallToActionClicked.postValue(it)
        }
    }

    override fun onError(exception: PlayerException) {
        val errorCallToAction = exception.errorCode.callToAction
        this@ErrorSlateViewModelUVPImpl.errorCallToAction.postValue(errorCallToAction)
        this@ErrorSlateViewModelUVPImpl.callToAction = errorCallToAction

        // Retry and Auth always get a label; AuthZ gets one only when the action's url is not
        // blank.
        val buttonText = when (errorCallToAction?.type) {
            ErrorCallToAction.Type.Retry -> resources.getString(R.string.retry)
            ErrorCallToAction.Type.Auth -> resources.getString(R.string.sign_in)
            ErrorCallToAction.Type.AuthZ -> if (callToAction?.url.isNullOrBlank()) null else resources.getString(R.string.more_info)
            else -> null
        }
        // A null label only hides the button and leaves the previous buttonText value in place.
        if (buttonText != null) {
            this@ErrorSlateViewModelUVPImpl.buttonText.postValue(buttonText)
            this@ErrorSlateViewModelUVPImpl.isButtonVisible.postValue(buttonText.isNotBlank())
        } else {
            this@ErrorSlateViewModelUVPImpl.isButtonVisible.postValue(false)
        }
    }
}
