package com.ralleria.android.auth.inapppurchase.storeclient.amazon.internal

import android.content.pm.PackageManager
import com.amazon.device.iap.PurchasingService
import com.amazon.device.iap.model.FulfillmentResult
import com.amazon.device.iap.model.RequestId

// Package name of the Amazon App Tester client.
private const val AMAZON_APP_TESTER_PACKAGE = "com.amazon.sdktestclient"

/**
 * Amazon's purchasing calls. In sandbox mode the store answers only through the App Tester, so
 * without it there is no subscription information to ask for.
 */
internal class PurchasingServiceWrapper(private val packageManager: PackageManager) {

    val canReceiveSubscriptionsInfo: Boolean
        get() = !PurchasingService.IS_SANDBOX_MODE || isAppTesterInstalled()

    fun getProductData(skus: Set<String>): RequestId = PurchasingService.getProductData(skus)

    fun purchase(sku: String): RequestId = PurchasingService.purchase(sku)

    fun getPurchaseUpdates(reset: Boolean): RequestId = PurchasingService.getPurchaseUpdates(reset)

    fun notifyFulfillment(receiptId: String, result: FulfillmentResult) = PurchasingService.notifyFulfillment(receiptId, result)

    private fun isAppTesterInstalled(): Boolean = try {
        packageManager.getPackageInfo(AMAZON_APP_TESTER_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
