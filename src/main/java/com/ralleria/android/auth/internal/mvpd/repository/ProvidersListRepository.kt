package com.ralleria.android.auth.internal.mvpd.repository

import com.quadafen.util.OperationResult
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.accessstatus.model.MvpdDetailsEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity

/** The sign-in service's provider lists; throws on failure. */
interface ProvidersListRepository {
    /** The top providers, or all of them. */
    enum class MvpdsListType { TOP, ALL }

    suspend fun getMvpds(listType: MvpdsListType, logoSchema: LogoSchema, limit: Int?): ProvidersListEntity
}

/** The sign-in service's details of one provider; throws on failure. */
interface ProviderDetailsRepository {
    suspend fun getDetails(mvpdCode: String, logoSchema: LogoSchema): MvpdDetailsEntity
}
