/*
 * Builds the fixed configuration for the rooted-device error dialog, with error style, a title
 * from resources, no message and a constant tag.
 */
package com.ralleria.android.neutron.rootdetector.internal.dialog

import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogStyle
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.rootdetector.R
import javax.inject.Inject

class RootedDeviceDialogConfigFactory @Inject constructor() {

    fun create(): DialogConfig {
        return DialogConfig(
            tag = ROOTED_DEVICE_DIALOG_TAG,
            uiConfig = DialogUiConfig(
                style = DialogStyle.Error,
                title = Text.of(R.string.rootdetector_error_dialog_title),
                message = null,
                false
            )
        )
    }

    internal companion object {
        /**
         * The tag is the same on every call, so every created config refers to the same dialog.
         */
        private const val ROOTED_DEVICE_DIALOG_TAG = "rootedDeviceDialogTag"
    }
}
