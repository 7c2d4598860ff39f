/*
 * Binds the account interfaces in the Hilt singleton component. Requests for
 * RalleriaSocialOperations get RalleriaSocialOperationsImpl, and that class's
 * RalleriaAccountService dependency is filled with the injected SignInService.
 */
package com.ralleria.android.auth.account.ralleria.internal

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import standin.signin.SignInService

/** The account operations over the sign-in service (the stand-in of stubs/standin/signin). */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class RalleriaAccountModule {
    @Binds abstract fun bindRalleriaSocialOperations(impl: RalleriaSocialOperationsImpl): RalleriaSocialOperations

    /**
     * Binds needs SignInService to implement RalleriaAccountService and to be injectable itself.
     */
    @Binds abstract fun bindRalleriaAccountService(service: SignInService): RalleriaAccountService
}
