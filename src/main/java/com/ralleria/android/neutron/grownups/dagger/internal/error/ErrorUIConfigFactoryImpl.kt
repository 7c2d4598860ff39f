/*
 * Builds the dialog setups for errors: one for network failures with a network-error icon, and one
 * generic. Titles and messages come from the commons string resources through Text.of.
 */
package com.ralleria.android.neutron.grownups.dagger.internal.error

import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.dialog.ErrorDialogUiConfigFactory
import javax.inject.Inject

class ErrorUIConfigFactoryImpl @Inject constructor() : ErrorDialogUiConfigFactory {

    override fun createNetworkErrorConfig(): DialogUiConfig {
        // The icon and strings come from the commons module's R, not from this app module's
        // resources.
        return DialogUiConfig(
            iconId = R.drawable.commons_ic_network_error,
            title = Text.of(R.string.connection_error_dialog_title),
            message = Text.of(R.string.connection_error_dialog_message)
        )
    }

    /**
     * Unlike the network error config, no iconId is passed, so DialogUiConfig's own default for
     * it applies.
     */
    override fun createGenericErrorConfig(): DialogUiConfig {
        return DialogUiConfig(
            title = Text.of(R.string.generic_error_dialog_title),
            message = Text.of(R.string.generic_error_dialog_message)
        )
    }
}
