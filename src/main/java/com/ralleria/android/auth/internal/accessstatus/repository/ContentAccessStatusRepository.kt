/*
 * Declares two ways to fetch the content access status, both taking an optional cobranding
 * LogoSchema: one gives only the ContentAccessStatus with a NetworkErrorModel on failure, the
 * other the full RawResponse with a RawNetworkErrorModel.
 */
package com.ralleria.android.auth.internal.accessstatus.repository

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.sdkintegration.model.RawNetworkErrorModel
import com.ralleria.android.auth.api.sdkintegration.model.RawResponse
import com.quadafen.util.OperationResult

interface ContentAccessStatusRepository {
    suspend fun getAccessStatus(cobrandingLogoSchema: LogoSchema?): OperationResult<ContentAccessStatus, NetworkErrorModel>
    suspend fun getRawAccessStatus(cobrandingLogoSchema: LogoSchema?): OperationResult<RawResponse<ContentAccessStatus>, RawNetworkErrorModel>
}
