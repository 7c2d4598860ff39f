package com.ralleria.android.auth.internal.accesssettings.repository

import com.ralleria.android.auth.api.accesssettings.model.AccessFlowRoot

/** The access flows that the sign-in service configures for this app; throws on failure. */
interface AccessFlowRootsRepository {
    suspend fun getAccessFlowRoots(): List<AccessFlowRoot>
}
