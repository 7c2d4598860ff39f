/*
 * Drives a provider sign-in in a fixed order. loginWithMvpdData raises loginRequested with the
 * provider's code. The screen then calls startLogin with the launcher it got from
 * registerForMvpdWebLoginResult. The web page's result, delivered to that registration, either
 * raises an error or starts the access check, whose outcome becomes authSuccess or loginError.
 * pendingMvpdCode marks a sign-in in progress, and the save and restore methods carry it through
 * the SavedStateHandle so loading reappears after a restore.
 */
package com.sybenia.android.neutron.auth.mvpd.shared.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.quadafen.util.OperationResult
import com.ralleria.android.auth.api.MvpdOperations
import com.ralleria.android.auth.api.mvpd.client.WebWindowTheme
import com.ralleria.android.auth.api.mvpd.model.ProviderEntity
import com.ralleria.android.auth.internal.mvpd.customtabs.WebActivityLauncherWrapper
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.sybenia.shared.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * Signs in with a TV provider through its web sign-in page: a chosen provider is handed to the screen to open the
 * page ([loginRequested]), the page's answer, once the access check has stored the new access, becomes a successful
 * sign-in or an error; the provider being signed in with survives the screen's state being saved.
 */
@HiltViewModel
class MvpdLoginViewModel @Inject constructor(
    mvpdOperations: MvpdOperations,
    private val authCheckUseCase: AuthCheckUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * One client for this ViewModel's lifetime; the launcher registration and each login flow both
     * go through it.
     */
    private val webLoginClient = mvpdOperations.createWebLoginClient()
    /**
     * Holds the result, login and access-check subscriptions, all ended in onCleared.
     */
    private val disposables = CompositeDisposable()
    /**
     * Non-null from startLogin until onLoginFinished; this is the value kept across state
     * restoration.
     */
    private var pendingMvpdCode: String? = null

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * Carries the provider code; MvpdLoginFlowController answers it by calling startLogin.
     */
    val loginRequested = SingleLiveEvent<String>()
    /**
     * Typed Any because it carries either an OperationResult's error data or a Throwable from a
     * stream error.
     */
    val loginError = SingleLiveEvent<Any>()
    val authSuccess = SingleLiveEvent<SuccessfulSignIn>()

    /**
     * Must be called before startLogin, which needs the returned launcher. Each result stream is
     * observed on the main thread and first clears the pending state. After that, a canceled
     * success does nothing more, any other success starts the access check, and an error result or
     * stream error raises loginError.
     */
    fun registerForMvpdWebLoginResult(fragment: Fragment): WebActivityLauncherWrapper =
        webLoginClient.registerForMvpdWebLoginResult(fragment) { results ->
            disposables += results.observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
                onLoginFinished()
                when (result) {
                    is OperationResult.Success -> if (!result.data.isCanceled) checkAccess()
                    is OperationResult.Error -> loginError.value = result.errorData
                }
            }, { onLoginFinished(); loginError.value = it })
        }

    /** The app's stored access follows the sign-in before the screen goes on. */
    private fun checkAccess() {
        // Loading goes up again here because onLoginFinished has just lowered it.
        _loading.value = true
        // Only a Success yields a fresh SuccessfulSignIn. An error result and a stream error both
        // lower loading and raise loginError.
        disposables += authCheckUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _loading.value = false
                when (result) {
                    is OperationResult.Success -> authSuccess.value = SuccessfulSignIn()
                    is OperationResult.Error -> loginError.value = result.errorData
                }
            }, { _loading.value = false; loginError.value = it })
    }

    fun loginWithMvpdData(provider: ProviderEntity) {
        loginRequested.value = provider.code
    }

    fun startLogin(launcher: WebActivityLauncherWrapper, mvpdCode: String, theme: WebWindowTheme) {
        // Marked pending before launching, so a state save while the web page is open keeps the
        // code.
        pendingMvpdCode = mvpdCode
        _loading.value = true
        // Errors inside the result or from the stream end the pending state and raise loginError.
        // Otherwise loading stays up until the page's result arrives through the registration.
        disposables += webLoginClient.startLoginFlow(launcher, mvpdCode, theme)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                result.doOnError { onLoginFinished(); loginError.value = it }
            }, { onLoginFinished(); loginError.value = it })
    }

    fun deliverAuthSuccess(successfulSignIn: SuccessfulSignIn) {
        // Publishes a sign-in given by the caller on the same event the access check uses.
        authSuccess.value = successfulSignIn
    }

    fun onSaveInstanceState() {
        // A null code is stored as null, so a later restore finds no pending sign-in.
        savedStateHandle[KEY_PENDING_MVPD_CODE] = pendingMvpdCode
    }

    fun onRestoreInstanceState() {
        pendingMvpdCode = savedStateHandle[KEY_PENDING_MVPD_CODE]
        // Shows loading only if a sign-in was pending when the state was saved.
        _loading.value = pendingMvpdCode != null
    }

    /**
     * Shared end of every web-result path, success or failure.
     */
    private fun onLoginFinished() {
        pendingMvpdCode = null
        _loading.value = false
    }

    override fun onCleared() {
        disposables.dispose()
    }

    private companion object {
        const val KEY_PENDING_MVPD_CODE = "pendingMvpdCode"
    }
}
