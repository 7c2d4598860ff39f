package com.sybenia.android.neutron.player.commons.api.mediatoken

import com.ralleria.android.auth.api.base.model.NetworkErrorModel

/** Turns a failed media token request into the exception the player reports. */
interface MediaTokenErrorMapper {
    fun mapToMediaTokenException(error: NetworkErrorModel): Throwable
}
