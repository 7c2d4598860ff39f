/*
 * Declares the coroutine provider web sign-in client that the Rx form delegates to. A caller
 * registers for results to get a launcher wrapper and then passes that wrapper to startLoginFlow.
 * The outcome of the sign-in reaches the registered callback as a Flow of success or error.
 */
package com.ralleria.android.auth.api.mvpd.client.coroutines

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import com.quadafen.util.OperationResult
import com.ralleria.android.auth.api.mvpd.client.WebWindowTheme
import com.ralleria.android.auth.api.mvpd.uistate.LaunchingMvpdWebLoginFlowError
import com.ralleria.android.auth.api.mvpd.uistate.LaunchingMvpdWebLoginFormShown
import com.ralleria.android.auth.internal.mvpd.MvpdWebLoginError
import com.ralleria.android.auth.internal.mvpd.MvpdWebLoginSuccess
import com.ralleria.android.auth.internal.mvpd.customtabs.WebActivityLauncherWrapper
import kotlinx.coroutines.flow.Flow

/** Signs in with a TV provider on the provider's own web page. */
interface MvpdWebLoginClient {
    fun startWarmUp()
    fun cancelWarmUp()
    /**
     * The callback is given a whole Flow of results, not a single value.
     */
    fun registerForMvpdWebLoginResult(
        caller: ActivityResultCaller,
        callback: ActivityResultCallback<Flow<OperationResult<MvpdWebLoginSuccess, MvpdWebLoginError>>>
    ): WebActivityLauncherWrapper
    /**
     * Its result tells only whether the page could be launched. The error side is declared out, so
     * an implementation may return a narrower subclass.
     */
    suspend fun startLoginFlow(
        activityLauncher: WebActivityLauncherWrapper,
        mvpdCode: String,
        theme: WebWindowTheme
    ): OperationResult<LaunchingMvpdWebLoginFormShown, out LaunchingMvpdWebLoginFlowError>
}
