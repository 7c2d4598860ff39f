package com.ralleria.android.auth.internal.mediatoken.repository

import com.quadafen.util.OperationResult
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenInputEntity
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenResponse

/** Gets the token that lets the player open an item of a resource group. */
internal interface MediaTokenRepository {
    suspend fun getMediaToken(input: MediaTokenInputEntity): OperationResult<MediaTokenResponse, NetworkErrorModel>
}

/** The sign-in service's media-token call; throws on failure. */
interface MediaTokenResponseRepository {
    suspend fun getMediaToken(input: MediaTokenInputEntity): MediaTokenResponse
}
