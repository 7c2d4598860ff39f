/*
 * Builds the dialog settings for a profiles error alert: an information-style dialog with a
 * warning icon, positive and negative buttons, and a header made from string resources. Injection
 * gives screens one place to get it.
 */
package com.sybenia.android.neutron.profiles.ui.internal.common

import com.sybenia.android.neutron.profiles.ui.R
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.dialog.DialogStyle
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import javax.inject.Inject

class ErrorDialogUiConfigFactory @Inject constructor() {
    fun create() = DialogUiConfig(
        style = DialogStyle.PaladinInformation,
        title = Text.of(id = R.string.profiles_error_alert_header, "first" to R.string.profiles_error_alert_header_first, "second" to R.string.profiles_error_alert_header_second),
        positiveButtonText = Text.of(id = R.string.profiles_error_alert_positive_button_text),
        negativeButtonText = Text.of(id = R.string.profiles_error_alert_negative_button_text),
        iconId = com.sybenia.android.neutron.ds20.ui.R.drawable.ic_warning_outline_40dp
    )
}
