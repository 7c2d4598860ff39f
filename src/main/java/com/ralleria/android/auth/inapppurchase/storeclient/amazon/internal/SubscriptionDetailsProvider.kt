/*
 * Loads subscription product details from the Amazon store as an Rx Single and converts them into
 * SubscriptionProductEntity values. When canReceiveSubscriptionsInfo is false, no request is sent.
 * A locally built successful response with no products is used instead, so callers get an empty
 * list rather than an error. Both paths share the same status check and mapping. Products that are
 * not subscriptions are dropped there, and prices and periods are parsed by the injected helpers.
 */
package com.ralleria.android.auth.inapppurchase.storeclient.amazon.internal

import com.amazon.device.iap.internal.model.ProductDataResponseBuilder
import com.amazon.device.iap.model.Product
import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.ProductType
import com.amazon.device.iap.model.RequestId
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionProductEntity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

internal class SubscriptionDetailsProvider(
        private val purchasingService: PurchasingServiceWrapper,
        private val amazonResponsesProvider: AmazonResponsesProvider,
        private val priceWithCurrencyParser: PriceWithCurrencyParser,
        private val periodMapper: PeriodMapper) {

    /**
     * The list can be shorter than productIds, since SKUs missing from the store's product map are
     * simply absent. A non-successful status makes the Single fail with AmazonPurchaseException.
     */
    fun getSubscriptionsDetails(productIds: List<String>): Single<List<SubscriptionProductEntity>> {
        return when {
            purchasingService.canReceiveSubscriptionsInfo -> productIds.sendRequestForProductData()
            else -> Single.just(buildEmptySuccessfulResponse())
        }
                .map { it.toSubscriptionsList() }
    }

    // Ensure that whole request will be sent using main thread.
    private fun List<String>.sendRequestForProductData(): Single<ProductDataResponse> =
            Single.fromCallable { purchasingService.getProductData(this.toSet()) }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(amazonResponsesProvider::getProductDataResponse)

    // Used when product data can't be requested from the store
    private fun buildEmptySuccessfulResponse(): ProductDataResponse {
        val requestId = RequestId.fromString("")
        // SUCCESSFUL is required so that toSubscriptionsList returns an empty list for this
        // response instead of throwing.
        val requestStatus = ProductDataResponse.RequestStatus.SUCCESSFUL
        val responseMap = emptyMap<String, Product>()
        return ProductDataResponseBuilder()
                .setRequestId(requestId)
                .setRequestStatus(requestStatus)
                .setProductData(responseMap)
                .build()
    }

    private fun ProductDataResponse.toSubscriptionsList(): List<SubscriptionProductEntity> {
        // Any other status is thrown inside map, which Rx delivers as an error of the returned
        // Single.
        return when (requestStatus) {
            ProductDataResponse.RequestStatus.SUCCESSFUL -> productData.toSubscriptionsList()
            else -> throw AmazonPurchaseException(AmazonErrorResponseStatus.fromProductDataResponse(this))
        }
    }

    /**
     * A response containing only non-subscription products logs one warning per product and yields
     * an empty list.
     */
    private fun Map<String, Product>.toSubscriptionsList() =
            this.asSequence()
                    .map { it.value }
                    .filter { product ->
                        (product.productType == ProductType.SUBSCRIPTION)
                                .also { isSubscription -> if (!isSubscription) Timber.w("Product which is not a subscription found in the response: $product") }
                    }
                    .map { it.toSubscriptionDetails() }
                    .toList()

    private fun Product.toSubscriptionDetails(): SubscriptionProductEntity {
        // Only the first plan of the first promotion is read. Without any promotion, all three
        // introductory fields are null.
        val promotionPlan = promotions?.firstOrNull()
                ?.promotionPlans
                ?.firstOrNull()

        return SubscriptionProductEntity(
                subscriptionId = sku,
                title = title,
                description = description,
                price = priceWithCurrencyParser.parseCurrencySymbolWithValue(price),
                subscriptionPeriod = periodMapper.map(subscriptionPeriod),
                freeTrialPeriod = periodMapper.map(freeTrialPeriod),
                introductoryPrice = promotionPlan?.promotionPrice?.let(priceWithCurrencyParser::parseCurrencySymbolWithValue),
                introductoryPricePeriod = promotionPlan?.promotionPricePeriod?.let(periodMapper::map),
                introductoryPriceCycles = promotionPlan?.promotionPriceCycles
        )
    }
}
