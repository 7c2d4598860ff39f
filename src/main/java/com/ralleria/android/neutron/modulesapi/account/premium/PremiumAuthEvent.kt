/*
 * Two singleton outcomes of a premium auth flow: passed or failed.
 */
package com.ralleria.android.neutron.modulesapi.account.premium

sealed class PremiumAuthEvent {
    object AuthPassed : PremiumAuthEvent()
    object AuthFailed : PremiumAuthEvent()
}
