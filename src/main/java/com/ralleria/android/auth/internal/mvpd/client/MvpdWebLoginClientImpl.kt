/*
 * Runs the web login for an MVPD code. Browser warm-up is passed straight to UrlLauncher.
 * registerForMvpdWebLoginResult sets up an activity-result contract whose callback gets the login
 * outcome as a Flow, and it returns a wrapper around the launcher. startLoginFlow takes that
 * wrapper, fetches the login URL, opens it through UrlLauncher, and turns the launch outcome into
 * a success or a LaunchingMvpdWebLoginFlowError. So registration must come before startLoginFlow.
 * The contract and the launch path share the same UrlLauncher and error converter.
 */
package com.ralleria.android.auth.internal.mvpd.client

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import com.ralleria.android.auth.api.mvpd.client.WebWindowTheme
import com.ralleria.android.auth.api.mvpd.client.coroutines.MvpdWebLoginClient
import com.ralleria.android.auth.api.mvpd.uistate.LaunchingMvpdWebLoginFlowError
import com.ralleria.android.auth.api.mvpd.uistate.LaunchingMvpdWebLoginFormShown
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter
import com.ralleria.android.auth.internal.mvpd.MvpdWebLoginError
import com.ralleria.android.auth.internal.mvpd.MvpdWebLoginSuccess
import com.ralleria.android.auth.internal.mvpd.customtabs.LaunchUrlResult
import com.ralleria.android.auth.internal.mvpd.customtabs.UrlLauncher
import com.ralleria.android.auth.internal.mvpd.customtabs.WebActivityLauncherWrapper
import com.ralleria.android.auth.internal.mvpd.model.MvpdWebLoginContract
import com.ralleria.android.auth.internal.mvpd.model.WebActionInput
import com.ralleria.android.auth.internal.mvpd.repository.AuthenticationUrlRepository
import com.ralleria.android.auth.internal.mvpd.repository.WebLoginAuthenticationRegistrator
import com.ralleria.android.auth.internal.mvpd.repository.WebLoginRedirectUrlParser
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow

internal class MvpdWebLoginClientImpl(
    private val urlLauncher: UrlLauncher,
    private val webLoginRedirectUrlParser: WebLoginRedirectUrlParser,
    private val authenticationUrlRepository: AuthenticationUrlRepository,
    private val webLoginAuthenticationRegistrator: WebLoginAuthenticationRegistrator,
    private val errorModelConverter: NetworkErrorModelConverter
) : MvpdWebLoginClient {

    override fun startWarmUp() =
        urlLauncher.startWarmUp()

    override fun cancelWarmUp() =
        urlLauncher.cancelWarmUp()

    override fun registerForMvpdWebLoginResult(
        caller: ActivityResultCaller,
        callback: ActivityResultCallback<Flow<OperationResult<MvpdWebLoginSuccess, MvpdWebLoginError>>>
    ): WebActivityLauncherWrapper {
        // The contract takes the parser, registrator, launcher and converter, and it handles the
        // result side. The login outcome reaches the callback as a Flow, not through
        // startLoginFlow.
        val launcher = caller.registerForActivityResult(
            MvpdWebLoginContract(
                webLoginRedirectUrlParser,
                webLoginAuthenticationRegistrator,
                urlLauncher,
                errorModelConverter
            ),
            callback
        )
        // The wrapper is what startLoginFlow gets back. Its launcher property gives the raw
        // launcher again.
        return WebActivityLauncherWrapper(launcher)
    }

    override suspend fun startLoginFlow(
        activityLauncher: WebActivityLauncherWrapper,
        mvpdCode: String,
        theme: WebWindowTheme
    ): OperationResult<LaunchingMvpdWebLoginFormShown, out LaunchingMvpdWebLoginFlowError> {
        // Any Throwable other than cancellation, whether from fetching the URL or from
        // tryLaunchingUrl, is reported as a NetworkError rather than rethrown.
        return try {
            // If fetching the URL throws, nothing is launched. The throw falls to the catch blocks
            // below.
            val webLoginUrl = authenticationUrlRepository.getAuthenticationUrl(mvpdCode)
            onAuthenticationUrlGenerationReceived(activityLauncher.launcher, webLoginUrl, theme)
        } catch (error: CancellationException) {
            // Cancellation is rethrown before the Throwable catch. Without this, a cancelled
            // coroutine would be reported as a NetworkError instead of stopping.
            throw error
        } catch (error: Throwable) {
            return createFlowErrorModel(error).toOperationError()
        }
    }

    private suspend fun onAuthenticationUrlGenerationReceived(
        activityResultLauncher: ActivityResultLauncher<WebActionInput>,
        webLoginUrl: String,
        theme: WebWindowTheme
    ): OperationResult<LaunchingMvpdWebLoginFormShown, out LaunchingMvpdWebLoginFlowError> {
        // The raw launcher is wrapped again here because tryLaunchingUrl takes a wrapper. The
        // result mapped here only says whether the page opened. The login result arrives later
        // through the registered callback.
        return urlLauncher.tryLaunchingUrl(WebActivityLauncherWrapper(activityResultLauncher), webLoginUrl, theme)
            .let(::mapLaunchingUrlResult)
    }

    /**
     * This `when` is an expression, so it must cover every LaunchUrlResult value. Adding a new
     * value means adding a branch here.
     */
    private fun mapLaunchingUrlResult(it: LaunchUrlResult): OperationResult<LaunchingMvpdWebLoginFormShown, LaunchingMvpdWebLoginFlowError> =
        when (it) {
            LaunchUrlResult.SUCCESS -> {
                LaunchingMvpdWebLoginFormShown().toOperationSuccess()
            }
            LaunchUrlResult.CANCELLED -> {
                LaunchingMvpdWebLoginFlowError.UserCancelledError.toOperationError()
            }
            LaunchUrlResult.BROWSER_NOT_INSTALLED -> {
                LaunchingMvpdWebLoginFlowError.BrowserNotInstalledError.toOperationError()
            }
            // A loading error and a timeout both become PageNotLoaded. Callers cannot tell the two
            // apart.
            LaunchUrlResult.LOADING_PAGE_ERROR, LaunchUrlResult.TIMEOUT -> {
                LaunchingMvpdWebLoginFlowError.PageNotLoaded.toOperationError()
            }
        }

    /**
     * The converter builds the UI error model from the thrown error. Every non-cancellation
     * failure in startLoginFlow ends up here.
     */
    private fun createFlowErrorModel(error: Throwable): LaunchingMvpdWebLoginFlowError.NetworkError =
        LaunchingMvpdWebLoginFlowError.NetworkError(errorModelConverter.toNetworkErrorUiModel(error))
}
