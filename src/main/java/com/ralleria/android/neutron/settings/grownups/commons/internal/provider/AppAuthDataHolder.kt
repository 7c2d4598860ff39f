package com.ralleria.android.neutron.settings.grownups.commons.internal.provider

import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.quadafen.playplex.domain.model.AppConfiguration

/** What the provider section needs to know of sign-in: whether the app offers it and whether the user has access. */
class AppAuthDataHolder(
    private val appConfiguration: AppConfiguration,
    val authConfig: AuthConfig,
    private val authCheckInfoRepository: AuthCheckInfoRepository
) {
    val isAuthEnabled: Boolean
        get() = appConfiguration.authOptions.mvpd.enabled || appConfiguration.authOptions.inAppPurchase.enabled

    val isAuthorized: Boolean
        get() = authCheckInfoRepository.isLatestAuthCheckInfoAuthorized()
}
