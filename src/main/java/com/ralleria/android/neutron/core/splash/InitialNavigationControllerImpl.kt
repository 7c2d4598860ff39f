package com.ralleria.android.neutron.core.splash

import com.ralleria.android.neutron.core.splash.authflow.AuthFlowNavigationAccountController
import com.ralleria.android.neutron.modulesapi.common.InitialNavigationController
import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import dagger.Lazy

/**
 * After the splash: a user who may watch goes to the deep-linked content or home; for the others
 * the auth flow decides.
 */
class InitialNavigationControllerImpl(
    private val contentNavigationController: () -> ContentNavigationController,
    private val authFlowNavigationController: Lazy<AuthFlowNavigationAccountController>
) : InitialNavigationController {

    override fun handleInitializationFinished(initializationInfo: InitializationInfo) {
        when (initializationInfo) {
            is InitializationInfo.Authorized ->
                contentNavigationController().navigateToContent(initializationInfo.deeplinkData)
            is InitializationInfo.NotAuthorized ->
                authFlowNavigationController.get().navigate(contentNavigationController(), initializationInfo)
        }
    }
}
