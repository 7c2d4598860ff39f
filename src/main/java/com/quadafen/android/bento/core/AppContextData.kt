/*
 * Holds a flat set of nullable string values describing the app, device, account, profile,
 * subscription and locale context; every property starts as null and stays freely writable, so
 * callers fill in only the values they have.
 */
package com.quadafen.android.bento.core

class AppContextData {
    var navId: String? = null
    var deviceId: String? = null
    var accountId: String? = null
    var profileId: String? = null
    var profileIdState: String? = null
    var ageSubprofileId: String? = null
    var regStatus: String? = null
    var subscriberState: String? = null
    var subscriptionSku: String? = null
    var subscriptionId: String? = null
    var tveMvpd: String? = null
    var subscriptionStatus: String? = null
    var tveUsrStat: String? = null
    var offlineMode: String? = null
    var appName: String? = null
    var coppa: String? = null
    var platform: String? = null
    var brand: String? = null
    var language: String? = null
    var region: String? = null
    var cancellationState: String? = null

}
