/*
 * Fetches the top MVPD provider list when MVPD is enabled in the current app configuration.
 * Otherwise it answers with an empty successful list and never calls the operations.
 */
package com.ralleria.android.neutron.auth.usecase.providers

import com.ralleria.android.auth.api.MvpdOperations
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationSuccess

import io.reactivex.Single

class GetTopMvpdsDetailsUseCase(
    private val mvpdOperations: MvpdOperations,
    private val logoSchema: LogoSchema,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) {

    /**
     * Read from the holder on every access, so each execute call sees the configuration current at
     * that moment.
     */
    private val appConfiguration: AppConfiguration
        get() = appConfigurationHolder.get()

    /**
     * May be null, and is passed to getTopMvpds unchanged.
     */
    private val providersLimit: Int?
        get() = appConfiguration.authOptions.mvpd.topMvpdProvidersLimit

    private val mvpdEnabled: Boolean
        get() = appConfiguration.authOptions.mvpd.enabled

    fun execute(): Single<OperationResult<ProvidersListEntity, NetworkErrorModel>> {
        // The enabled flag is checked on each call before any request is made.
        return if (mvpdEnabled) {
            mvpdOperations.getTopMvpds(logoSchema, providersLimit)
        } else {
            // With MVPD disabled an empty provider list is reported as success
            Single.just(ProvidersListEntity(emptyList(), 0).toOperationSuccess())
        }
    }
}
