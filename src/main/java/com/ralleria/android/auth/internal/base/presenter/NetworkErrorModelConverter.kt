package com.ralleria.android.auth.internal.base.presenter

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.sdkintegration.model.RawNetworkErrorModel

/** Turns a failed call into the error model that callers of the sign-in client get. */
interface NetworkErrorModelConverter {
    fun toNetworkErrorUiModel(throwable: Throwable): NetworkErrorModel
    fun toRawNetworkErrorUiModel(throwable: Throwable): RawNetworkErrorModel
}
