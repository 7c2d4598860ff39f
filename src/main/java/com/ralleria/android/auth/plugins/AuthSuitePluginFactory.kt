package com.ralleria.android.auth.plugins

import android.app.Application
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter

/** Builds a plugin of the sign-in client over the client's own network services and error mapping. */
interface AuthSuitePluginFactory<T> {
    fun createPlugin(
        application: Application,
        networkServicesFactory: NetworkServicesFactory,
        networkErrorModelConverter: NetworkErrorModelConverter
    ): T
}
