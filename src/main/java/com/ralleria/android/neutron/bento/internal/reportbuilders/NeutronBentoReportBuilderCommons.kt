package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.sybenia.shared.core.StringUtils
import com.quadafen.android.bento.core.BentoCache
import com.quadafen.playplex.reporting.bento.ReportMap
import com.quadafen.playplex.reporting.bento.constants.ReportingNames

/**
 * Every subscription key is always written, so the map's key set never depends on what the cache
 * holds.
 */
fun ReportMap.addSubscriptionFields() {
    // Reads the cached app context when called, so values reflect the cache at build time.
    with(BentoCache.getAppContextData()) {
        put(ReportingNames.SUBSCRIBER_STATE, StringUtils.orIfEmpty(subscriberState, NOT_APPLICABLE))
        put(ReportingNames.TVE_USRSTAT, StringUtils.orIfEmpty(tveUsrStat, NOT_APPLICABLE))
        put(ReportingNames.TVE_MVPD, StringUtils.orIfEmpty(tveMvpd, NOT_APPLICABLE))
        put(ReportingNames.SUBSCRIPTION_STATUS, StringUtils.orIfEmpty(subscriptionStatus, NOT_APPLICABLE))
        put(ReportingNames.SUBSCRIPTION_SKU, StringUtils.orIfEmpty(subscriptionSku, NOT_APPLICABLE))
        put(ReportingNames.SUBSCRIPTION_ID, StringUtils.orIfEmpty(subscriptionId, NOT_APPLICABLE))
        // Cancellation state falls back to NO_CANCELLATION_STATE, unlike the other keys here.
        put(ReportingNames.CANCELLATION_STATE, StringUtils.orIfEmpty(cancellationState, NO_CANCELLATION_STATE))
    }
}

/**
 * Every app-context key is always written, with NOT_APPLICABLE standing in for empty values.
 */
fun ReportMap.addAppContextFields() {
    with(BentoCache.getAppContextData()) {
        put(ReportingNames.APP_NAME, StringUtils.orIfEmpty(appName, NOT_APPLICABLE))
        put(ReportingNames.REG_STATUS, StringUtils.orIfEmpty(regStatus, NOT_APPLICABLE))
        put(ReportingNames.COPPA, StringUtils.orIfEmpty(coppa, NOT_APPLICABLE))
        put(ReportingNames.ACCOUNT_ID, StringUtils.orIfEmpty(accountId, NOT_APPLICABLE))
        put(ReportingNames.PROFILE_ID, StringUtils.orIfEmpty(profileId, NOT_APPLICABLE))
        put(ReportingNames.PROFILE_ID_STATE, StringUtils.orIfEmpty(profileIdState, NOT_APPLICABLE))
        put(ReportingNames.AGE_SUBPROFILE_ID, StringUtils.orIfEmpty(ageSubprofileId, NOT_APPLICABLE))
        // The AUTH_SUITE_ID key is filled from deviceId.
        put(ReportingNames.AUTH_SUITE_ID, StringUtils.orIfEmpty(deviceId, NOT_APPLICABLE))
    }
}

private const val NOT_APPLICABLE = "Not Applicable"
private const val NO_CANCELLATION_STATE = "NO_CANCELLATION_STATE"
