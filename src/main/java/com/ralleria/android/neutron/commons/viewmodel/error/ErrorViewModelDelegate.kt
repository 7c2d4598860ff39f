package com.ralleria.android.neutron.commons.viewmodel.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel

/** A screen whose error overlay can be recovered from. */
interface ErrorOverlayRecoverable

/** A screen that hands out its [ErrorOverlayRecoverable]. */
interface ErrorOverlayRecoverableHolder {
    fun getErrorOverlayRecoverable(): ErrorOverlayRecoverable
}

/**
 * The error dialog of a screen: whether it shows, and with what [DialogUiConfig]; layouts bind both,
 * and its buttons close it.
 */
open class ErrorViewModelDelegate : ErrorOverlayRecoverable, DialogViewModel {
    private val _showErrorDialog = MutableLiveData(false)
    val showErrorDialog: LiveData<Boolean> = _showErrorDialog

    private val _dialogConfig = MutableLiveData<DialogUiConfig>()
    val dialogConfig: LiveData<DialogUiConfig> = _dialogConfig

    fun showError(config: DialogUiConfig) {
        _dialogConfig.value = config
        _showErrorDialog.value = true
    }

    fun hideError() {
        _showErrorDialog.value = false
    }

    override fun onPositiveButtonClicked() = hideError()

    override fun onNegativeButtonClicked() = hideError()

    override fun onDismissButtonClicked(fromTouchOutside: Boolean) = hideError()
}
