/*
 * Turns each navigator call into an AuthUiArgument that names the first screen, then starts
 * AuthUiActivity with it. Every call goes through start. start builds the intent from the context
 * that the supplier returns at that moment, applies any changes the caller asked for, and hands
 * the intent to the supplied launcher. The launcher decides whether a result comes back to the
 * caller.
 */
package com.ralleria.android.neutron.auth.ui.internal.navigation

import android.content.Context
import android.content.Intent
import com.ralleria.android.neutron.auth.ui.internal.AuthScreen
import com.ralleria.android.neutron.auth.ui.internal.AuthUiActivity
import com.ralleria.android.neutron.auth.ui.internal.AuthUiArgument
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthResultArgument
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigator
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.InitializationInfo

/** Opens the sign-in screens in [AuthUiActivity], started from the [context] of the caller through [startActivity]. */
class AuthUiNavigatorImpl(
    private val context: () -> Context,
    private val startActivity: (Intent) -> Unit
) : AuthUiNavigator {

    /**
     * Carries only the deep link; the roadblock opens with no provider code.
     */
    override fun showRoadblockScreen(deeplinkData: DeeplinkData?, authPickerDetailsResult: AuthPickerDetailsResult?) =
        start(AuthUiArgument(AuthScreen.ROADBLOCK, deeplinkData))

    /**
     * popUpToDeepLink becomes the argument's deep link, and intentCustomizer runs on the intent
     * that createIntent built.
     */
    override fun showPickerScreen(
        authPickerDetailsResult: AuthPickerDetailsResult?,
        popUpToDeepLink: DeeplinkData?,
        intentCustomizer: (Intent) -> Unit
    ) = start(AuthUiArgument(AuthScreen.PICKER, popUpToDeepLink), intentCustomizer)

    /**
     * Opens with no deep link or provider code. The AuthResultArgument travels as an intent extra,
     * which AuthUiFragmentNavigationController copies into the activity's result after a
     * successful sign-in.
     */
    override fun showPickerScreen(argument: AuthResultArgument, navId: String?, closeActivityAfterAuth: Boolean) =
        start(AuthUiArgument(AuthScreen.PICKER)) { it.putExtra(AuthResultArgument.AUTH_RESULT_ARGUMENT, argument) }

    /**
     * The provider code reaches the picker's argument through AuthFlowNavigationController, so the
     * picker can start that provider's sign-in.
     */
    override fun showMvpdLoginFormWithStack(
        mvpdCode: String,
        deeplinkData: DeeplinkData?,
        authPickerDetailsResult: AuthPickerDetailsResult?
    ) = start(AuthUiArgument(AuthScreen.PICKER, deeplinkData, mvpdCode))

    /**
     * Only the deep link from initializationInfo is passed on.
     */
    override fun showWinbackSubscriptionScreen(initializationInfo: InitializationInfo) =
        start(AuthUiArgument(AuthScreen.WINBACK, initializationInfo.deeplinkData))

    /**
     * context is called here, at launch time, so a fragment's context is only requested when a
     * screen is actually opened.
     */
    private fun start(argument: AuthUiArgument, intentCustomizer: (Intent) -> Unit = {}) {
        startActivity(AuthUiActivity.createIntent(context(), argument).apply(intentCustomizer))
    }
}
