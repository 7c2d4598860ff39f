package com.ralleria.android.auth.inapppurchase.api.manage

import io.reactivex.Single

/** The store product ids that the app may sell. */
interface SkuProvider {
    fun getWhitelistedSkuIds(): Single<List<String>>
}
