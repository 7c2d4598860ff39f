package com.ralleria.android.neutron.auth.usecase.dagger

import android.content.Context
import com.ralleria.android.neutron.auth.usecase.check.AccessAuthorizationStatusUseCase
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoRepositoryImpl
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.check.ContentAccessStatusUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The auth use cases' app-wide bindings. */
@Module
@InstallIn(SingletonComponent::class)
object AuthUseCaseSingletonModule {

    @Provides
    @Singleton
    fun provideAuthCheckInfoRepository(@ApplicationContext context: Context): AuthCheckInfoRepository =
        AuthCheckInfoRepositoryImpl.create(context)

    @Provides
    fun provideAuthConfig(flavorConfig: FlavorConfig): AuthConfig = flavorConfig.authConfig

    @Provides
    fun provideAuthCheckUseCase(
        accessAuthorizationStatusUseCase: AccessAuthorizationStatusUseCase,
        contentAccessStatusUseCase: ContentAccessStatusUseCase,
        authCheckInfoRepository: AuthCheckInfoRepository
    ): AuthCheckUseCase = AuthCheckUseCaseImpl(accessAuthorizationStatusUseCase, contentAccessStatusUseCase, authCheckInfoRepository)
}
