/*
 * Turns an AppContextData into the context data map sent with Adobe reports, keyed by the "v."
 * names below. toAdobeContextData pairs each key with one field and passes several identity and
 * state fields through toStringReportingWithoutBlank with a fallback from ReportingValues. It then
 * drops every pair whose value is null, so the map holds only keys that have a value.
 */
@file:JvmName("AppContextDataExt")

package com.quadafen.android.bento.adobecommons

import com.sybenia.shared.core.toStringReportingWithoutBlank
import com.quadafen.android.bento.core.AppContextData
import com.quadafen.playplex.reporting.bento.constants.ReportingValues

/**
 * These strings are the exact keys reports receive, so changing one changes the reported field
 * name, not just the Kotlin name.
 */
const val NAV_ID = "v.navID"
const val AUTH_SUITE_ID = "v.authSuiteID"
const val ACCOUNT_ID = "v.accountID"
const val SUBSCRIPTION_ID = "v.subscriptionID"
const val PROFILE_ID = "v.profileID"
const val PROFILE_ID_STATE = "v.profileIDstate"
const val AGE_SUBPROFILE_ID = "v.ageSubprofileID"
const val REG_STATUS = "v.regStatus"
const val SUBSCRIPTION_SKU = "v.subscriptionSKU"
const val TVE_MVPD = "v.tvemvpd"
const val SUBSCRIPTION_STATUS = "v.subscriptionStatus"
const val TVE_USRSTAT = "v.tveusrstat"
const val OFFLINE_MODE = "v.offlineMode"
const val APP_NAME = "v.appName"
const val COPPA = "v.coppa"
const val CMS_PLATFORM = "v.cmsPlatform"
const val CMS_BRAND = "v.cmsBrand"
const val CMS_LANG = "v.cmsLanguage"
const val CMS_REGION = "v.cmsRegion"
const val SUBSCRIBER_STATE = "v.subscriberState"
const val CANCELLATION_STATE = "v.cancellationState"

/**
 * A null value means the key is left out of the map, not sent empty. NAV_ID gets null unless
 * isPageView is true, so only page views carry it. For example, a call with isPageView false and a
 * null tveMvpd yields a map without v.navID and without v.tvemvpd. The value type stays nullable,
 * but no entry in the result is null. Every key is distinct, so toMap overwrites nothing.
 */
fun AppContextData.toAdobeContextData(
    isPageView: Boolean
): Map<String, String?> = sequenceOf(
    NAV_ID to navId.takeIf { isPageView },
    AUTH_SUITE_ID to deviceId,
    ACCOUNT_ID to accountId.toStringReportingWithoutBlank(ReportingValues.NOT_APPLICABLE),
    PROFILE_ID to profileId.toStringReportingWithoutBlank(ReportingValues.NO_PROFILE_ID),
    PROFILE_ID_STATE to profileIdState.toStringReportingWithoutBlank(ReportingValues.INFORMATION_NOT_AVAILABLE),
    AGE_SUBPROFILE_ID to ageSubprofileId.toStringReportingWithoutBlank(ReportingValues.NOT_APPLICABLE),
    REG_STATUS to regStatus,
    SUBSCRIPTION_SKU to subscriptionSku,
    SUBSCRIPTION_ID to subscriptionId,
    TVE_MVPD to tveMvpd,
    SUBSCRIPTION_STATUS to subscriptionStatus,
    TVE_USRSTAT to tveUsrStat,
    OFFLINE_MODE to offlineMode,
    APP_NAME to appName,
    COPPA to coppa,
    CMS_PLATFORM to platform,
    CMS_BRAND to brand,
    CMS_LANG to language,
    CMS_REGION to region,
    SUBSCRIBER_STATE to subscriberState.toStringReportingWithoutBlank(ReportingValues.NOT_APPLICABLE),
    CANCELLATION_STATE to cancellationState.toStringReportingWithoutBlank(ReportingValues.NO_CANCELLATION_STATE)
)
    // drop entries without a value
    .filter { it.second != null }
    .toMap()
