/*
 * Builds dialog configurations for grid hub errors. createFetchUiConfig makes a fetch-failure
 * title: a generic header string given two named string arguments, first and second. It passes
 * that title to createUiConfig, which adds the shared style, buttons and warning icon. The
 * fragment binds the result as fetchErrorDialogUiConfig.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import com.sybenia.android.neutron.content.grid.hub.ui.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.dialog.DialogStyle
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import javax.inject.Inject

class ErrorDialogUiConfigFactory @Inject constructor() {
    /**
     * Each call returns a new DialogUiConfig, so every inflated binding gets its own instance.
     */
    fun createFetchUiConfig() =
        createUiConfig(
            Text.of(
                R.string.content_grid_hub_generic_alert_header,
                "first" to R.string.content_grid_hub_fetch_error_alert_header_first,
                "second" to R.string.content_grid_hub_error_alert_header_second
            )
        )

    /**
     * Every error dialog built here shares one style, both button labels and the warning icon;
     * only the title varies.
     */
    private fun createUiConfig(title: IText) =
        DialogUiConfig(
            DialogStyle.PaladinInformation,
            title,
            positiveButtonText = Text.of(R.string.content_grid_hub_error_alert_positive_button_text),
            negativeButtonText = Text.of(R.string.content_grid_hub_error_alert_negative_button_text),
            iconId = com.sybenia.android.neutron.ds20.ui.R.drawable.ic_warning_outline_40dp
        )
}
