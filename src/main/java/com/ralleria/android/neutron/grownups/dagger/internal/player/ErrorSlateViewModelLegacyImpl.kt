package com.ralleria.android.neutron.grownups.dagger.internal.player

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel
import com.ralleria.android.neutron.strings.R
import com.quadafen.util.ErrorCallToAction
import com.quadafen.util.PlayerException

class ErrorSlateViewModelLegacyImpl(
    private val resources: Resources
) : ErrorSlateViewModel {

    override val isButtonVisible = MutableLiveData<Boolean>(false)
    override val buttonText = MutableLiveData<String>("")

    override fun didEncounterError(exception: PlayerException) {
        val next = exception.errorCode.callToAction

        // The call to action is posted and stored even when null, so a click always acts on the
        // latest error.
        errorCallToAction.postValue(next)
        callToAction = next

        val label = when (callToAction?.type) {
            null -> {
                // no call to action, the button is hidden
                null
            }
            ErrorCallToAction.Type.Retry -> {
                //set the label in the component button
                resources.getString(R.string.retry)
            }
            ErrorCallToAction.Type.Auth -> {
                //set the label in the component button
                resources.getString(R.string.sign_in)
            }
            // A null url also gives a null label, so the button is hidden. Only a
            // non-blank url shows the label.
            ErrorCallToAction.Type.AuthZ -> {
                val copy = resources.getString(R.string.more_info)
                callToAction?.url?.let {
                    if (it.isNotBlank()) {
                        //the button has a valid link
                        copy
                    } else {
                        //the button has an invalid link so no label is shown
                        null
                    }
                }
            }
            else -> null
        }

        // A null label clears the text and hides the button from an earlier error. postValue
        // delivers the change to observers later, on the main thread.
        buttonText.postValue(label ?: "")
        isButtonVisible.postValue(!label.isNullOrBlank())
    }

    override fun onButtonClicked() {
        callToAction?.let { errorCallToActionClicked.postValue(it) }
    }

    /**
     * The secondary slate fields alias the button LiveData rather than holding separate state.
     */
    override val isErrorSlateSecondaryVisible: LiveData<Boolean> = isButtonVisible
    override val errorSlateSecondaryText: LiveData<String> = buttonText
    override val errorCallToAction = MutableLiveData<ErrorCallToAction>()
    override val errorCallToActionClicked = MutableLiveData<ErrorCallToAction>()
    /**
     * Null until the first error, so a click before then posts nothing.
     */
    private var callToAction: ErrorCallToAction? = null
}
