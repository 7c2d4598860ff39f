/*
 * Supplies Eden objects to the Hilt singleton component. These are the single EdenWrapper, a
 * MemoryAvailability, and the qualified interceptor that EdenWrapper.Factory passes to the SDK.
 */
package com.ralleria.android.neutron.eden.internal.dagger

import com.sybenia.shared.android.device.MemoryAvailability
import com.ralleria.android.auth.api.sdkintegration.AuthSuiteSdkIntegration
import com.ralleria.android.neutron.eden.internal.EdenWrapper
import com.ralleria.android.retrofit.AccessTokenInterceptor
import com.ralleria.android.retrofit.httpheader.AuthTokenHeaderProvider
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.Interceptor

@Module
@InstallIn(SingletonComponent::class)
internal class EdenInternalModule {

    /**
     * Because this is a singleton, Factory.create runs only once per component, so only one SDK
     * instance exists there.
     */
    @Provides
    @Singleton
    fun provideEdenWrapper(
        factory: EdenWrapper.Factory
    ) = factory.create()

    @Provides
    @Singleton
    fun provideMemoryAvailability(factory: MemoryAvailability.Factory) = factory.create()

    /**
     * isNeedAuthorization always returns true, so the interceptor applies token handling to every
     * request. Lazy delays getting AuthSuiteSdkIntegration until a token is first needed. A token
     * refresh calls blockingGet, which blocks the request's thread until the refresh finishes.
     */
    @Provides
    @Singleton
    @EdenAccessTokenInterceptor
    fun provideEdenCoreAccessTokenInterceptor(sdkIntegration: Lazy<AuthSuiteSdkIntegration>): Interceptor =
        AccessTokenInterceptor.create(
            isNeedAuthorization = { true },
            authTokenHeaderProvider = AuthTokenHeaderProvider.create(
                authTokenProvider = { sdkIntegration.get().getAccessToken() }
            ),
            refreshAccessToken = { sdkIntegration.get().refreshAccessToken().blockingGet() }
        )
}
