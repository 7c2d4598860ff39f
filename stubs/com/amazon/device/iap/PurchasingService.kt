// Stand-in for the Amazon Appstore SDK's purchasing service (not served by any registry): the store answers unpaid.
package com.amazon.device.iap

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amazon.device.iap.model.FulfillmentResult
import com.amazon.device.iap.model.Product
import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.ProductType
import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.Receipt
import com.amazon.device.iap.model.RequestId
import com.amazon.device.iap.model.UserData
import com.amazon.device.iap.model.UserDataResponse
import java.util.UUID

/** Receives the store's answers, on the main thread. */
interface PurchasingListener {
    fun onUserDataResponse(response: UserDataResponse)
    fun onProductDataResponse(response: ProductDataResponse)
    fun onPurchaseResponse(response: PurchaseResponse)
    fun onPurchaseUpdatesResponse(response: PurchaseUpdatesResponse)
}

/**
 * The Amazon store's side. It sells the products put in [products] and holds [receipts], none at
 * first; a purchase is refused (FAILED: no way to pay) unless [paymentsAccepted], which only a test
 * sets. Each call answers the registered listener later on the main thread, with the call's request id.
 */
object PurchasingService {
    @JvmField
    var IS_SANDBOX_MODE = false

    val products = mutableListOf<Product>()
    val receipts = mutableListOf<Receipt>()
    val fulfilled = mutableSetOf<String>()
    @Volatile var paymentsAccepted = false

    private val userData = UserData(UUID.randomUUID().toString())
    private var listener: PurchasingListener? = null
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun registerListener(context: Context, listener: PurchasingListener) {
        this.listener = listener
    }

    @JvmStatic
    fun getProductData(skus: Set<String>): RequestId = answer { id ->
        val found = synchronized(this) { products.filter { it.sku in skus }.associateBy { it.sku } }
        onProductDataResponse(ProductDataResponse(id, ProductDataResponse.RequestStatus.SUCCESSFUL, found))
    }

    @JvmStatic
    fun purchase(sku: String): RequestId = answer { id -> onPurchaseResponse(pay(id, sku)) }

    @JvmStatic
    fun getPurchaseUpdates(reset: Boolean): RequestId = answer { id ->
        val held = synchronized(this) { receipts.toList() }
        onPurchaseUpdatesResponse(PurchaseUpdatesResponse(id, PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL, userData, held))
    }

    @JvmStatic
    fun notifyFulfillment(receiptId: String, result: FulfillmentResult) {
        if (result == FulfillmentResult.FULFILLED) synchronized(this) { fulfilled += receiptId }
    }

    @Synchronized
    private fun pay(id: RequestId, sku: String): PurchaseResponse {
        val status = when {
            products.none { it.sku == sku } -> PurchaseResponse.RequestStatus.INVALID_SKU
            receipts.any { it.sku == sku } -> PurchaseResponse.RequestStatus.ALREADY_PURCHASED
            !paymentsAccepted -> PurchaseResponse.RequestStatus.FAILED
            else -> PurchaseResponse.RequestStatus.SUCCESSFUL
        }
        if (status != PurchaseResponse.RequestStatus.SUCCESSFUL) return PurchaseResponse(id, status, userData, null)
        val receipt = Receipt(UUID.randomUUID().toString(), sku, ProductType.SUBSCRIPTION)
        receipts += receipt
        return PurchaseResponse(id, status, userData, receipt)
    }

    private fun answer(respond: PurchasingListener.(RequestId) -> Unit): RequestId {
        val id = RequestId.fromString(UUID.randomUUID().toString())
        mainHandler.post { listener?.respond(id) }
        return id
    }

    /** Empties the store again. */
    @Synchronized
    fun reset() {
        products.clear()
        receipts.clear()
        fulfilled.clear()
        paymentsAccepted = false
    }
}
