/*
 * Declares the Rx form of the provider web sign-in client and builds it by delegating to the
 * coroutine client. Warm-up calls are forwarded unchanged, the result callback receives the
 * coroutine Flow as an Observable, and starting the flow becomes a Single. Registration comes
 * first, because startLoginFlow takes the launcher wrapper that registration returns.
 */
package com.ralleria.android.auth.api.mvpd.client

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import com.quadafen.util.OperationResult
import com.ralleria.android.auth.api.mvpd.client.coroutines.MvpdWebLoginClient as CoroutinesMvpdWebLoginClient
import com.ralleria.android.auth.api.mvpd.uistate.LaunchingMvpdWebLoginFlowError
import com.ralleria.android.auth.api.mvpd.uistate.LaunchingMvpdWebLoginFormShown
import com.ralleria.android.auth.internal.mvpd.MvpdWebLoginError
import com.ralleria.android.auth.internal.mvpd.MvpdWebLoginSuccess
import com.ralleria.android.auth.internal.mvpd.customtabs.WebActivityLauncherWrapper
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxSingle

/** The Rx form of the provider web sign-in client. */
interface MvpdWebLoginClient {
    fun startWarmUp()
    fun cancelWarmUp()
    fun registerForMvpdWebLoginResult(
        caller: ActivityResultCaller,
        callback: ActivityResultCallback<Observable<OperationResult<MvpdWebLoginSuccess, MvpdWebLoginError>>>
    ): WebActivityLauncherWrapper
    fun startLoginFlow(
        activityLauncher: WebActivityLauncherWrapper,
        mvpdCode: String,
        theme: WebWindowTheme
    ): Single<out OperationResult<LaunchingMvpdWebLoginFormShown, LaunchingMvpdWebLoginFlowError>>
}

/**
 * Each call wraps the given coroutine client in a new adapter that holds no state of its own.
 */
fun CoroutinesMvpdWebLoginClient.toRx(): MvpdWebLoginClient = object : MvpdWebLoginClient {
    override fun startWarmUp() = this@toRx.startWarmUp()

    override fun cancelWarmUp() = this@toRx.cancelWarmUp()

    // Wraps the caller's callback so that each Flow the coroutine client delivers is passed on as
    // an Observable, which collects that Flow anew for each subscriber.
    override fun registerForMvpdWebLoginResult(
        caller: ActivityResultCaller,
        callback: ActivityResultCallback<Observable<OperationResult<MvpdWebLoginSuccess, MvpdWebLoginError>>>
    ): WebActivityLauncherWrapper =
        this@toRx.registerForMvpdWebLoginResult(caller) { flow -> callback.onActivityResult(flow.asObservable()) }

    // rxSingle runs the suspending call only when the Single is subscribed, and again on every
    // subscription. With no context given it runs on Dispatchers.Default, and disposing the Single
    // cancels the coroutine.
    override fun startLoginFlow(
        activityLauncher: WebActivityLauncherWrapper,
        mvpdCode: String,
        theme: WebWindowTheme
    ): Single<out OperationResult<LaunchingMvpdWebLoginFormShown, LaunchingMvpdWebLoginFlowError>> =
        rxSingle { this@toRx.startLoginFlow(activityLauncher, mvpdCode, theme) }
}
