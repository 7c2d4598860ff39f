/*
 * Builds a token request from the configured auth group and the content kept by the holder, and
 * returns the auth operations' result unchanged.
 */
package com.sybenia.android.neutron.player.commons.internal.authbridge

import com.sybenia.android.neutron.player.commons.api.mediatoken.MediaTokenContentHolder
import com.ralleria.android.auth.api.AuthSuiteOperations
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenInputEntity
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenResponse
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.quadafen.util.OperationResult
import io.reactivex.Single

/** Asks the sign-in service for a media token for the item that the holder keeps. */
class GetMediaTokenUseCase(
    private val authConfig: AuthConfig,
    private val authSuiteOperations: AuthSuiteOperations,
    private val mediaTokenContentHolder: MediaTokenContentHolder
) {

    /**
     * defer reads the holder at subscription, not when execute is called, so content set in
     * between is used. With no content, checkNotNull throws inside defer and the Single fails with
     * IllegalStateException instead of execute throwing.
     */
    fun execute(): Single<OperationResult<MediaTokenResponse, NetworkErrorModel>> = Single.defer {
        val content = checkNotNull(mediaTokenContentHolder.content) { "No content to ask a media token for" }
        authSuiteOperations.getMediaToken(MediaTokenInputEntity(authConfig.authGroup, content))
    }
}
