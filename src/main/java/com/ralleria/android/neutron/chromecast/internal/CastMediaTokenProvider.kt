/*
 * Builds a media token request from the cast item's short id, title and content rating type name.
 * It asks the auth suite for a media token and then for a reporting token, copying each one into
 * the item. An Error result leaves the item as it was instead of failing the Single, so the caller
 * gets an item back unless the underlying Single itself errors.
 */
package com.ralleria.android.neutron.chromecast.internal

import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.auth.api.AuthSuiteOperations
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenContent
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenInputEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.quadafen.playplex.cast.integrationapi.model.CastItem
import com.quadafen.util.OperationResult

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CastMediaTokenProvider @Inject constructor(
    private val authSuite: AuthSuite,
    private val authConfig: AuthConfig
) {

    /**
     * This is read from authSuite on every access, not captured once.
     */
    private val authSuiteOperations: AuthSuiteOperations get() = authSuite.operations

    fun getMediaToken(castItem: CastItem.WithoutSession): Single<CastItem> {
        val content = MediaTokenContent(
            castItem.videoItem.shortId,
            castItem.videoItem.title,
            castItem.videoItem.contentRating.typeName
        )
        val entity = MediaTokenInputEntity(authConfig.authGroup, content)
        return authSuiteOperations.getMediaToken(entity)
            .map { operationResult ->
                when (operationResult) {
                    is OperationResult.Success -> {
                        castItem.copy(mediaToken = operationResult.data.mediaToken)
                    }
                    is OperationResult.Error -> {
                        castItem
                    }
                }
            }
            .flatMap { getReportingToken(it) }
    }

    /**
     * This runs only after the media token step. An Error result keeps whatever reportingToken the
     * item already had.
     */
    private fun getReportingToken(castItem: CastItem.WithoutSession): Single<CastItem> {
        return authSuiteOperations.getEdenReportingToken()
            .map { operationResult ->
                when (operationResult) {
                    is OperationResult.Success -> {
                        castItem.copy(reportingToken = operationResult.data)
                    }
                    is OperationResult.Error -> {
                        castItem
                    }
                }
            }
    }

}
