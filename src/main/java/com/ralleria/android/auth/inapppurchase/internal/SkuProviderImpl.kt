/*
 * Supplies the product ids allowed for purchase by reading them from the access settings.
 */
package com.ralleria.android.auth.inapppurchase.internal

import com.ralleria.android.auth.inapppurchase.api.manage.SkuProvider
import com.ralleria.android.auth.internal.accesssettings.repository.AccessSettingsRepository

import io.reactivex.Single

import kotlinx.coroutines.rx2.rxSingle

internal class SkuProviderImpl(
    private val accessSettingsRepository: AccessSettingsRepository
) : SkuProvider {

    override fun getWhitelistedSkuIds(): Single<List<String>> {
        // rxSingle bridges the suspending settings call into RxJava; missing in-app purchase
        // settings yield an empty list rather than an error.
        return rxSingle { accessSettingsRepository.getAccessSettings() }
            .map { settings ->
                settings.inAppPurchase?.productIds ?: emptyList()
            }
    }
}
