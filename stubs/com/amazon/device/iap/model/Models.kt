// Stand-in for the Amazon Appstore SDK's purchasing models (not served by any registry).
package com.amazon.device.iap.model

/** Identifies one request to the store; its response carries the same id. */
data class RequestId(private val value: String) {
    override fun toString() = value

    companion object {
        @JvmStatic
        fun fromString(value: String) = RequestId(value)
    }
}

enum class ProductType { CONSUMABLE, ENTITLED, SUBSCRIPTION }

enum class FulfillmentResult { FULFILLED, UNAVAILABLE }

/** An introductory price: its display price, the period it is billed by and how many periods it runs. */
data class PromotionPlan(val promotionPrice: String, val promotionPricePeriod: String, val promotionPriceCycles: Int)

data class Promotion(val promotionPlans: List<PromotionPlan>)

/** A product as the store lists it; prices are display texts such as "$4.99", periods names such as "Monthly". */
data class Product(
    val sku: String,
    val productType: ProductType,
    val title: String,
    val description: String,
    val price: String,
    val subscriptionPeriod: String? = null,
    val freeTrialPeriod: String? = null,
    val promotions: List<Promotion>? = null
)

data class UserData(val userId: String)

/** A purchase the store made. */
data class Receipt(val receiptId: String, val sku: String, val productType: ProductType)

class ProductDataResponse(val requestId: RequestId, val requestStatus: RequestStatus, val productData: Map<String, Product>) {
    enum class RequestStatus { SUCCESSFUL, FAILED, NOT_SUPPORTED }
}

class PurchaseUpdatesResponse(val requestId: RequestId, val requestStatus: RequestStatus, val userData: UserData, val receipts: List<Receipt>) {
    enum class RequestStatus { SUCCESSFUL, FAILED, NOT_SUPPORTED }
}

class UserDataResponse(val requestId: RequestId, val userData: UserData)
