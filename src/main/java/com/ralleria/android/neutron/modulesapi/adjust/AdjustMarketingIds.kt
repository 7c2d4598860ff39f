package com.ralleria.android.neutron.modulesapi.adjust

/**
 * The marketing ids known to the app: the Adjust device id and the Google advertising id, each
 * null while unknown.
 */
data class AdjustMarketingIds(
    val adid: String? = null,
    val googleAdId: String? = null
)
