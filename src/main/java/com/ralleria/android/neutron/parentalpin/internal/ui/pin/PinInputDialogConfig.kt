/*
 * Maps each pin dialog action to a complete config, so callers give only the action and whether
 * the dialog fills the screen. The config is Parcelable, so a whole config can be written into a
 * Bundle or Intent and read back as an equal data class.
 */
package com.ralleria.android.neutron.parentalpin.internal.ui.pin

import android.os.Parcelable
import androidx.annotation.StringRes
import com.ralleria.android.neutron.parentalpin.R
import kotlinx.parcelize.Parcelize

/** What one pin dialog asks for and the texts and buttons it shows. */
@Parcelize
data class PinInputDialogConfig(
    val actionType: ActionType,
    @StringRes val title: Int,
    @StringRes val description: Int?,
    @StringRes val positiveButtonText: Int,
    @StringRes val negativeButtonText: Int,
    val toolbarVisible: Boolean,
    val forgotButtonVisible: Boolean,
    val deleteButtonVisible: Boolean
) : Parcelable {

    /** Enter the pin, set a first one, or replace it. */
    enum class ActionType { VERIFY, NEW, CHANGE }

    companion object {
        /**
         * The toolbar follows fullscreen in every branch, and no action shows the delete button.
         * Because this when is an expression over the enum, it must cover all three actions, so a
         * new action type will not compile until it gets a branch here.
         */
        fun create(actionType: ActionType, fullscreen: Boolean) = when (actionType) {
            // Only VERIFY offers the forgot button and a continue button. For example,
            // create(VERIFY, false) gives the enter texts, no toolbar and a visible forgot button.
            ActionType.VERIFY -> PinInputDialogConfig(
                actionType, R.string.parental_pin_enter_pin_value, R.string.parental_pin_enter_pin_description_value,
                R.string.parental_pin_continue_value, R.string.parental_pin_dialog_cancel_value,
                toolbarVisible = fullscreen, forgotButtonVisible = true, deleteButtonVisible = false
            )
            // NEW and CHANGE differ only in title and description. Both use the same save and
            // cancel texts.
            ActionType.NEW -> PinInputDialogConfig(
                actionType, R.string.parental_pin_create_pin_value, R.string.parental_pin_create_pin_description_value,
                R.string.parental_pin_save_value, R.string.parental_pin_dialog_cancel_value,
                toolbarVisible = fullscreen, forgotButtonVisible = false, deleteButtonVisible = false
            )
            ActionType.CHANGE -> PinInputDialogConfig(
                actionType, R.string.parental_pin_change_pin_value, R.string.parental_pin_change_pin_description_value,
                R.string.parental_pin_save_value, R.string.parental_pin_dialog_cancel_value,
                toolbarVisible = fullscreen, forgotButtonVisible = false, deleteButtonVisible = false
            )
        }
    }
}
