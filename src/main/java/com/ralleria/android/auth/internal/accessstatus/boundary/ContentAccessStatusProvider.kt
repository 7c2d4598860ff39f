/*
 * The sign-in service's call for the device's content access status.
 */
package com.ralleria.android.auth.internal.accessstatus.boundary

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.sdkintegration.model.RawResponse

/** The sign-in service's access-status call; throws on failure. */
interface ContentAccessStatusProvider {
    /**
     * The status comes back wrapped in a RawResponse. A null logo schema is accepted.
     */
    suspend fun getRawAccessStatus(cobrandingLogoSchema: LogoSchema?): RawResponse<ContentAccessStatus>
}
