package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single

/** The account's search-and-selected history on the sign-in service. */
interface SearchAndSelectedSocialOperations {
    fun deleteSearchAndSelectedHistory(): Single<OperationResult<Unit, NetworkErrorModel>>
}
