package com.ralleria.android.neutron.modulesapi.dialog

/** Builds the dialogs shown for a failed request: no connection, or any other error. */
interface ErrorDialogUiConfigFactory {
    fun createNetworkErrorConfig(): DialogUiConfig

    fun createGenericErrorConfig(): DialogUiConfig
}
