package com.ralleria.android.retrofit.httpheader

import com.quadafen.util.OperationResult
import io.reactivex.Single

/** The Authorization header with the current access token; no value while no token can be had. */
interface AuthTokenHeaderProvider : LazyHttpHeader {

    companion object {
        fun create(authTokenProvider: () -> Single<out OperationResult<String, *>>): AuthTokenHeaderProvider =
            object : AuthTokenHeaderProvider {
                override val name = "Authorization"
                override val value: String?
                    get() = authTokenProvider().blockingGet().successData?.let { "Bearer $it" }
            }
    }
}
