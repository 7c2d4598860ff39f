/*
 * Builds the network services factory once, when this singleton is constructed. The constructor
 * injects the shared interceptors and the access-token repository, and the Arguments holder
 * supplies the remaining inputs. create first builds the interceptor list: the injected common
 * interceptors come first and a new access-token interceptor is added last. That list goes into a
 * DefaultHttpClientFactory, which is then passed to RetrofitNetworkServicesFactory together with
 * the server address, the context and the converter factories.
 */
package com.ralleria.android.auth.internal.base.network

import android.content.Context
import com.sybenia.shared.android.device.type.DeviceType
import com.ralleria.android.auth.api.initialization.model.AuthSuiteLocale
import com.ralleria.android.auth.internal.accesstoken.AccessTokenInterceptorFactory
import com.ralleria.android.auth.internal.accesstoken.repository.AccessTokenRepository
import com.ralleria.android.auth.internal.base.network.boundary.NetworkConfiguration
import com.ralleria.android.auth.internal.base.parsing.boundary.JsonParser
import com.ralleria.android.auth.internal.initialization.boundary.ClientInfo
import com.ralleria.android.auth.plugins.sso.SsoPlugin
import com.ralleria.android.retrofit.DefaultHttpClientFactory
import com.ralleria.android.retrofit.HttpLogLevel
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Converter

@Singleton
internal class NetworkServicesFactoryCreator @Inject constructor(
    arguments: Arguments,
    private val accessTokenRepository: AccessTokenRepository,
    private val commonApiInterceptors: List<@JvmSuppressWildcards Interceptor>
) {
    /**
     * This initializer runs during construction, after the constructor properties are assigned, so
     * create can already read accessTokenRepository and commonApiInterceptors.
     */
    val networkServicesFactory: NetworkServicesFactory = create(arguments)

    private fun create(arguments: Arguments): NetworkServicesFactory {
        // timeoutMillis of 12000 is 12 seconds.
        val httpClientFactory = DefaultHttpClientFactory(
            interceptors = createInterceptors(arguments),
            logLevel = HttpLogLevel.BODY,
            timeoutMillis = 12000L
        )
        return RetrofitNetworkServicesFactory(
            context = arguments.context,
            serverAddress = arguments.networkConfiguration.serverAddress,
            httpClientFactory = httpClientFactory,
            converterFactories = arguments.converterFactories
        )
    }

    private fun createInterceptors(arguments: Arguments): List<Interceptor> {
        val accessTokenInterceptor = createAccessTokenInterceptor(arguments)
        // List plus element returns a new list and leaves the injected list unchanged; with two
        // common interceptors the result holds three, and the token interceptor is third.
        return commonApiInterceptors + accessTokenInterceptor
    }

    /**
     * Builds a new interceptor on each call, but only create calls it, once per instance.
     */
    private fun createAccessTokenInterceptor(arguments: Arguments): Interceptor =
        AccessTokenInterceptorFactory.create(
            accessTokenRepository = accessTokenRepository,
            jsonParserFactory = arguments.jsonParserFactory
        )

    /**
     * Plain holder for construction inputs; create reads the context, the server address, the
     * converter factories and the JSON parser factory from it.
     */
    class Arguments(
        val context: Context,
        val jsonParserFactory: JsonParser.Factory,
        val converterFactories: List<Converter.Factory>,
        val locale: AuthSuiteLocale,
        val clientInfo: ClientInfo,
        val countryCodeProvider: () -> String,
        val deviceType: DeviceType,
        val networkConfiguration: NetworkConfiguration,
        val ssoPlugin: SsoPlugin?
    )
}
