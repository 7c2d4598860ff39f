/*
 * Implements ContentAccessStatusRepository on top of ContentAccessStatusProvider. Both methods
 * make the same getRawAccessStatus call and differ only in what they keep and which
 * NetworkResultMapper entry point wraps the call. The cobranding schema, null included, is passed
 * to the provider unchanged.
 */
package com.ralleria.android.auth.internal.accessstatus.repository

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.sdkintegration.model.RawNetworkErrorModel
import com.ralleria.android.auth.api.sdkintegration.model.RawResponse
import com.ralleria.android.auth.internal.accessstatus.boundary.ContentAccessStatusProvider
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.quadafen.util.OperationResult
import javax.inject.Inject

internal class ContentAccessStatusRepositoryImpl @Inject constructor(
    private val provider: ContentAccessStatusProvider,
    private val resultMapper: NetworkResultMapper
) : ContentAccessStatusRepository {

    override suspend fun getAccessStatus(cobrandingLogoSchema: LogoSchema?): OperationResult<ContentAccessStatus, NetworkErrorModel> {
        return resultMapper.mapToResult {
            // Only parsedData of the RawResponse is returned, so the rest of the raw response is
            // dropped before mapToResult sees it.
            provider.getRawAccessStatus(cobrandingLogoSchema).parsedData
        }
    }

    override suspend fun getRawAccessStatus(cobrandingLogoSchema: LogoSchema?): OperationResult<RawResponse<ContentAccessStatus>, RawNetworkErrorModel> {
        // mapToRawResult keeps the whole RawResponse and reports failures as RawNetworkErrorModel.
        return resultMapper.mapToRawResult {
            provider.getRawAccessStatus(cobrandingLogoSchema)
        }
    }
}
