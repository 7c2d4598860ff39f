/*
 * Starts app initialization as soon as the view model is built, passing the launch intent to the
 * use case and subscribing to its result. Each result goes to the report handler first. A success
 * then sets one of two one-shot events for the screen. A failure turns its error type into a
 * dialog shown through the splash error delegate.
 */
package com.ralleria.android.neutron.core.ui.splash

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.rx.subscription.subscribeOnIoObserveOnMain
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.core.splash.init.InitializeApplicationUseCase
import com.ralleria.android.neutron.modulesapi.common.AuthExpireState
import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.ralleria.android.neutron.modulesapi.core.splash.init.InitializationErrorModel
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.splash.reporter.SplashReportHandler
import com.quadafen.util.OperationResult
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * Runs the app's initialization with the intent the app was opened with and reports its result.
 * When it finishes, the splash is told where to go on (or, for a user whose access has lapsed, to
 * offer the winback subscription); when it fails, the splash's error dialog is shown.
 */
@HiltViewModel
internal class SplashViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val initializeApplicationUseCase: InitializeApplicationUseCase,
    @SplashErrorDelegate private val errorViewModelDelegate: ErrorViewModelDelegate,
    private val initCompleteStorage: InitCompleteForCurrentVersionStorageImpl,
    private val splashReportHandler: SplashReportHandler
) : ViewModel() {

    val initializationFinishedEvent = SingleLiveEvent<InitializationInfo>()
    val showWinbackSubscriptionEvent = SingleLiveEvent<InitializationInfo>()

    /**
     * Kotlin runs property initializers and init blocks in declaration order. The arguments and
     * disposables must therefore stay above the init block that reads them.
     */
    private val arguments: SplashActivityArguments = savedStateHandle.get()
    private val disposables = CompositeDisposable()

    init {
        initialize()
    }

    private fun initialize() {
        disposables += initializeApplicationUseCase.execute(arguments.intent)
            .subscribeOnIoObserveOnMain()
            .subscribe { result ->
                splashReportHandler.callReports(result)
                // The report handler sees the result before either branch acts on it, for errors
                // as well as successes.
                when (result) {
                    is OperationResult.Success -> onInitialized(result.data)
                    is OperationResult.Error -> errorViewModelDelegate.showError(errorDialogConfig(result.errorData))
                }
            }
    }

    /**
     * Only a not-authorized user whose access state is EXPIRED goes to the winback offer. Every
     * other info, authorized or not, ends in the finished event.
     */
    private fun onInitialized(info: InitializationInfo) {
        if (info is InitializationInfo.NotAuthorized && info.authExpireState == AuthExpireState.EXPIRED) {
            showWinbackSubscriptionEvent.value = info
        } else {
            initializationFinishedEvent.value = info
        }
        // This runs after either event is set, but an error result never reaches it, so a failed
        // run is not recorded as complete.
        initCompleteStorage.markCompleteInitialization()
    }

    /**
     * Both dialogs are non-cancelable. A failed config fetch shows the connection error texts, and
     * a failed auth status check shows the generic ones.
     */
    private fun errorDialogConfig(error: InitializationErrorModel): DialogUiConfig = when (error) {
        is InitializationErrorModel.ConfigFetchError -> DialogUiConfig(
            title = Text.of(R.string.connection_error_dialog_title),
            message = Text.of(R.string.connection_error_dialog_message),
            cancelable = false
        )
        is InitializationErrorModel.AuthStatusCheckError -> DialogUiConfig(
            title = Text.of(R.string.generic_error_dialog_title),
            message = Text.of(R.string.generic_error_dialog_message),
            cancelable = false
        )
    }

    /**
     * Disposes the initialization subscription, so no result is handled once the view model is
     * cleared.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
