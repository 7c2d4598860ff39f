package com.ralleria.android.neutron.modulesapi.auth

import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo

/** Keeps the result of the last access check across app starts. */
interface AuthCheckInfoRepository {
    var latestAuthCheckInfo: AuthCheckInfo

    fun isLatestAuthCheckInfoAuthorized(): Boolean

    fun wasAccountEverAuthorized(accountId: String): Boolean

    fun set(authCheckInfo: AuthCheckInfo) {
        latestAuthCheckInfo = authCheckInfo
    }

    fun isLoggedInWithRalleriaAccount(): Boolean = latestAuthCheckInfo.isLoggedInWithRalleriaAccount
}
