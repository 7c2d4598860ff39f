package com.sybenia.android.neutron.player.commons.internal.authbridge

import com.sybenia.android.neutron.player.commons.api.mediatoken.MediaTokenErrorMapper
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import javax.inject.Inject

/** Names the backend's error code, or the kind of failure, in the exception's message. */
class MediaTokenErrorMapperImpl @Inject constructor() : MediaTokenErrorMapper {

    override fun mapToMediaTokenException(error: NetworkErrorModel): Throwable = when (error) {
        is NetworkErrorModel.ServerResponse -> MediaTokenException("Media token refused: ${error.errorCode}")
        else -> MediaTokenException("Media token request failed: ${error::class.java.simpleName}")
    }

    /** A media token could not be had. */
    class MediaTokenException(message: String) : Exception(message)
}
