/*
 * Forwards each provider operation to one collaborator and adds no logic or state of its own. The
 * only choices made here are which of the two list repositories serves a call and that getAllMvpds
 * drops the limit. Suspend calls return their repository's result as is, while the single sign-on
 * call returns a flow.
 */
package com.ralleria.android.auth.internal.mvpd

import android.content.Intent
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.coroutines.MvpdOperations
import com.ralleria.android.auth.internal.activationcode.model.ActivationDataInputEntity
import com.ralleria.android.auth.internal.activationcode.repository.ActivationCodeRepository
import com.ralleria.android.auth.internal.initialization.boundary.MvpdWebLoginClientFactory
import com.ralleria.android.auth.internal.mvpd.repository.MvpdDetailsResultRepository
import com.ralleria.android.auth.internal.mvpd.repository.common.ProvidersListForScreenRepository
import com.ralleria.android.auth.internal.mvpdsso.MvpdSsoLoginServiceImpl

/** The provider operations, each forwarded to its repository or service. */
internal class MvpdOperationsImpl(
    private val mvpdWebLoginClientFactory: MvpdWebLoginClientFactory,
    private val mvpdSsoLoginService: MvpdSsoLoginServiceImpl,
    private val topProvidersListRepository: ProvidersListForScreenRepository,
    private val allProvidersListRepository: ProvidersListForScreenRepository,
    private val mvpdDetailsResultRepository: MvpdDetailsResultRepository,
    private val activationCodeRepository: ActivationCodeRepository
) : MvpdOperations {

    /**
     * Served by the top-list repository, and a null limit is passed on as null.
     */
    override suspend fun getTopMvpds(logoSchema: LogoSchema, limit: Int?) =
        topProvidersListRepository.getProvidersList(logoSchema, limit)

    /**
     * Uses the same repository interface as the top list but a separate instance, and the limit
     * here is always null.
     */
    override suspend fun getAllMvpds(logoSchema: LogoSchema) =
        allProvidersListRepository.getProvidersList(logoSchema, null)

    override fun observeActivationCodeStatus(activationCode: String, logoSchema: LogoSchema) =
        activationCodeRepository.getActivationCodeStatusUpdates(activationCode, logoSchema)

    override suspend fun getActivationData(entryPoint: ActivationDataInputEntity.SecondScreenEntryPoint?, mvpdCode: String?) =
        activationCodeRepository.generateActivationData(entryPoint, mvpdCode)

    override suspend fun getMvpdDetails(mvpdCode: String, logoSchema: LogoSchema) =
        mvpdDetailsResultRepository.getDetails(mvpdCode, logoSchema)

    override fun createWebLoginClient() = mvpdWebLoginClientFactory.create()

    /**
     * The returned flow is cold: the intent is read and the registrator is called only when a
     * collector starts it, and each new collection repeats the sign-in.
     */
    override fun loginWithMvpdIntent(intent: Intent) = mvpdSsoLoginService.loginWithMvpdIntent(intent)
}
