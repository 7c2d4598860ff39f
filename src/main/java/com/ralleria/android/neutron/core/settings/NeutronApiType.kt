package com.ralleria.android.neutron.core.settings

import androidx.annotation.StringRes
import com.quadafen.playplex.settings.dev.AuthEnvironment
import com.ralleria.android.neutron.core.R
import com.ralleria.android.neutron.modulesapi.dev.ApiType

/** Each feed type with the sign-in environment it is bound to and its feed base URL (a string resource). */
enum class NeutronApiType(val apiType: ApiType, val authEnvironment: AuthEnvironment, @StringRes val endpoint: Int) {
    LIVE(ApiType.LIVE, AuthEnvironment.PRODUCTION, R.string.api_type_live),
    QA(ApiType.QA, AuthEnvironment.QA, R.string.api_type_qa),
    DEV(ApiType.DEV, AuthEnvironment.DEV, R.string.api_type_dev),
    STAGING(ApiType.STAGING, AuthEnvironment.STAGING, R.string.api_type_staging),
    LOCALHOST(ApiType.LOCALHOST, AuthEnvironment.DEV, R.string.api_type_localhost);

    companion object {
        fun fromApiType(apiType: ApiType): NeutronApiType = values().first { it.apiType == apiType }
    }
}

/** The string resource holding this feed's base URL. */
@StringRes
fun ApiType.toEndpoint(): Int = NeutronApiType.fromApiType(this).endpoint
