/*
 * Builds the dialog configurations for failing to load watchlist items and failing to delete them.
 * Each public method fills a title template with two named resource parts and passes it to
 * createUiConfig. That method adds the shared style, warning icon and button labels, so the two
 * dialogs differ only in their titles.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.internal

import com.sybenia.android.neutron.manage.watchlist.ui.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.dialog.DialogStyle
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig

import javax.inject.Inject

class ErrorDialogUiConfigFactory @Inject constructor() {
    /**
     * Fetch failures use the fetch-specific first part of the title, while the second part is
     * shared with the delete dialog.
     */
    fun createFetchUiConfig(): DialogUiConfig =
        createUiConfig(
            Text.of(R.string.manage_watchlist_generic_alert_header,
                "first" to R.string.manage_watchlist_fetch_error_alert_header_first,
                "second" to R.string.manage_watchlist_error_alert_header_second
            )
        )

    fun createDeleteUiConfig(): DialogUiConfig =
        createUiConfig(
            Text.of(R.string.manage_watchlist_delete_alert_header,
                "first" to R.string.manage_watchlist_delete_error_alert_header_first,
                "second" to R.string.manage_watchlist_error_alert_header_second
            )
        )

    private fun createUiConfig(title: IText) =
        DialogUiConfig(
            style = DialogStyle.PaladinInformation,
            title = title,
            positiveButtonText = Text.of(R.string.manage_watchlist_error_alert_positive_button_text),
            negativeButtonText = Text.of(R.string.manage_watchlist_error_alert_negative_button_text),
            iconId = com.sybenia.android.neutron.ds20.ui.R.drawable.ic_warning_outline_40dp
        )
}
