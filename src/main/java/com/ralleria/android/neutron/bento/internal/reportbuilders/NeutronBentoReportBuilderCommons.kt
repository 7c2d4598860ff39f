/*
 * Copies account, profile and subscription details from BentoCache.getAppContextData() into a
 * caller-supplied ReportMap under ReportingNames keys. Each value passes through orIfEmpty with
 * one of the placeholder constants at the file's end as the fallback.
 */
package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.sybenia.shared.core.orIfEmpty
import com.quadafen.android.bento.core.BentoCache
import com.quadafen.playplex.reporting.bento.ReportMap
import com.quadafen.playplex.reporting.bento.constants.ReportingNames

/**
 * Reads the cache on every call, so the map gets the values held at the moment of the call, not
 * when the map was created.
 */
fun addSubscriptionFields(reportMap: ReportMap) = with(reportMap) {
    with(BentoCache.getAppContextData()) {
        put(ReportingNames.SUBSCRIBER_STATE, subscriberState.orIfEmpty(NOT_APPLICABLE))
        put(ReportingNames.TVE_USRSTAT, tveUsrStat.orIfEmpty(NOT_APPLICABLE))
        put(ReportingNames.TVE_MVPD, tveMvpd.orIfEmpty(NOT_APPLICABLE))
        put(ReportingNames.SUBSCRIPTION_STATUS, subscriptionStatus.orIfEmpty(NOT_APPLICABLE))
        put(ReportingNames.SUBSCRIPTION_SKU, subscriptionSku.orIfEmpty(NOT_APPLICABLE))
        put(ReportingNames.SUBSCRIPTION_ID, subscriptionId.orIfEmpty(NOT_APPLICABLE))
        // This is the only field that falls back to NO_CANCELLATION_STATE. Every other field in
        // this file uses NOT_APPLICABLE.
        put(ReportingNames.CANCELLATION_STATE, cancellationState.orIfEmpty(NO_CANCELLATION_STATE))
    }
}

fun addAppContextFields(reportMap: ReportMap) = with(reportMap) {
    with(BentoCache.getAppContextData()) {
        put(ReportingNames.APP_NAME, appName.orIfEmpty(NOT_APPLICABLE))
        put(ReportingNames.REG_STATUS, regStatus.orIfEmpty(NOT_APPLICABLE))
        put(ReportingNames.COPPA, coppa.orIfEmpty(NOT_APPLICABLE))
        put(ReportingNames.ACCOUNT_ID, accountId.orIfEmpty(NOT_APPLICABLE))
        put(ReportingNames.PROFILE_ID, profileId.orIfEmpty(NOT_APPLICABLE))
        put(ReportingNames.PROFILE_ID_STATE, profileIdState.orIfEmpty(NOT_APPLICABLE))
        put(ReportingNames.AGE_SUBPROFILE_ID, ageSubprofileId.orIfEmpty(NOT_APPLICABLE))
        // The AUTH_SUITE_ID key is filled from deviceId, not from a field with a matching name.
        put(ReportingNames.AUTH_SUITE_ID, deviceId.orIfEmpty(NOT_APPLICABLE))
    }
}

private const val NOT_APPLICABLE = "Not Applicable"
private const val NO_CANCELLATION_STATE = "NO_CANCELLATION_STATE"
