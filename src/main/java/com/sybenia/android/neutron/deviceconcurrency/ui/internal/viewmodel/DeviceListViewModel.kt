/*
 * Loads the account's devices once, when the view model is built. It subscribes on the io
 * scheduler and observes on the main thread, then publishes either the adapter items or an error
 * flag through LiveData that the screen binds to. loadingVisible starts true and turns false on
 * any outcome. errorVisible turns true on an Error result or a stream failure. Back presses and
 * dismissing the error both fire backEvent.
 */
package com.sybenia.android.neutron.deviceconcurrency.ui.internal.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.quadafen.util.OperationResult
import com.ralleria.android.auth.api.AuthSuiteOperations
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceAdapterItem
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceConcurrencyAdapterUiHolder
import com.sybenia.android.neutron.deviceconcurrency.internal.DeviceListAdapterItemFactory
import com.sybenia.android.neutron.deviceconcurrency.ui.BR
import com.sybenia.android.neutron.deviceconcurrency.ui.R
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The device list: this device, then the other devices signed in to the account, as the sign-in
 * service lists them. A list that can't be had shows an error whose action leaves the screen.
 */
@HiltViewModel
internal class DeviceListViewModel @Inject constructor(
    authSuiteOperations: AuthSuiteOperations,
    deviceListAdapterItemFactory: DeviceListAdapterItemFactory
) : ViewModel() {

    /**
     * Holds the device request so that onCleared can stop it.
     */
    private val disposables = CompositeDisposable()

    val binder = BindingRecyclerViewBinder<DeviceAdapterItem>()

    /**
     * Starts empty, so the list shows no rows until a Success arrives; only the view model writes
     * it, and the screen reads items.
     */
    private val mutableItems = mutableLiveData<List<DeviceAdapterItem>>(emptyList())
    val items: LiveData<List<DeviceAdapterItem>> = mutableItems

    val loadingVisible = mutableLiveData(true)

    val errorVisible = mutableLiveData(false)
    /**
     * Fixed texts: a title, a body and one positive button; no negative button text is given.
     */
    val errorDialogConfig = DialogUiConfig(
        title = Text.of(R.string.device_concurrency_ui_device_list_error_dialog_title),
        message = Text.of(R.string.device_concurrency_ui_device_list_error_dialog_body),
        positiveButtonText = Text.of(R.string.device_concurrency_ui_device_list_error_action_title)
    )
    /**
     * Both the button and dismissing the dialog go through onErrorDismissed, so either way the
     * screen is left.
     */
    val errorDialogViewModel = SimpleDialogViewModel(
        positiveAction = ::onErrorDismissed,
        dismissAction = { onErrorDismissed() }
    )

    val showSplashScreenEvent = SingleLiveEvent<Void>()
    val backEvent = SingleLiveEvent<Void>()

    init {
        // Runs in init, so the request starts as soon as the view model is created, before any
        // view binds.
        disposables += authSuiteOperations.getStreamConcurrencyDevices()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                loadingVisible.value = false
                // On Success the factory turns result.data.devices into rows using UI_HOLDER's
                // layouts; an Error only sets errorVisible and leaves items empty.
                when (result) {
                    is OperationResult.Success ->
                        mutableItems.value = deviceListAdapterItemFactory.createDeviceAdapterItems(result.data.devices, UI_HOLDER)
                    is OperationResult.Error -> errorVisible.value = true
                }
            }, {
                // An error thrown in the stream is handled the same way as an Error result.
                loadingVisible.value = false
                errorVisible.value = true
            })
    }

    fun onBackPressed() {
        backEvent.call()
    }

    private fun onErrorDismissed() {
        // Hides the dialog before leaving, so it is not shown again if the screen stays.
        errorVisible.value = false
        backEvent.call()
    }

    override fun onCleared() {
        // clear disposes the running subscription, so a late result never writes to the LiveData
        // after the view model is gone.
        disposables.clear()
    }

    private companion object {
        /**
         * Each row's view model is bound under BR.deviceListItemViewModel; the layouts for the
         * current-device row and the remote-device row are named in that order.
         */
        val UI_HOLDER = DeviceConcurrencyAdapterUiHolder(
            BR.deviceListItemViewModel,
            DeviceConcurrencyAdapterUiHolder.LayoutHolder(
                R.layout.device_concurrency_ui_device_list_current_item,
                R.layout.device_concurrency_ui_device_list_remote_item
            )
        )
    }
}
