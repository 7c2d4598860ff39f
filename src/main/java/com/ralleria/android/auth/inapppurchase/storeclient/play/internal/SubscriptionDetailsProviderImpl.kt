/*
 * Queries Play for subscription product details and turns them into subscription entities.
 * getProductDetailsOnConnectedClient wraps the async query in a cold Single: nothing runs until
 * subscription, and the callback's result becomes either a success or a PlayPurchaseException.
 * getSubscriptionDetailsOnConnectedClient maps each returned product through toSubscriptionDetails
 * and drops any product without an infinitely recurring phase. Prices arrive in micros and are
 * converted to BigDecimal units.
 */
package com.ralleria.android.auth.inapppurchase.storeclient.play.internal

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.ralleria.android.auth.inapppurchase.api.model.PriceWithCurrency
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionProductEntity
import com.ralleria.android.auth.inapppurchase.internal.MainThreadVerifier
import com.ralleria.android.auth.inapppurchase.internal.MainThreadVerifierImpl
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.math.BigDecimal
import timber.log.Timber

internal class SubscriptionDetailsProviderImpl(
    private val mainThreadVerifier: MainThreadVerifier = MainThreadVerifierImpl()
) : SubscriptionDetailsProvider {

    companion object {
        /**
         * A finite phase priced at 0 micros is treated as a free trial. Any other finite phase is
         * treated as an introductory price.
         */
        private const val PRICING_PHASE_FREE_TRIAL_PRICE = 0L
    }

    override fun getSubscriptionDetailsOnConnectedClient(
        connectedClient: BillingClient,
        productIds: List<String>
    ): Single<List<SubscriptionProductEntity>> {
        // Products with no regular phase are dropped without an error, so the list can be shorter
        // than productIds, or empty.
        return getProductDetailsOnConnectedClient(connectedClient, productIds)
            .map { listOfProductDetails ->
                val subscriptionDetailsList = mutableListOf<SubscriptionProductEntity>()

                for (productDetails in listOfProductDetails) {
                    toSubscriptionDetails(productDetails)
                        ?.let { subscriptionDetailsList.add(it) }
                }

                return@map subscriptionDetailsList
            }
    }

    override fun getProductDetailsOnConnectedClient(
        connectedClient: BillingClient,
        productIds: List<String>
    ): Single<List<ProductDetails>> {
        // The body runs per subscription, on the subscribing thread. That is the thread the
        // main-thread check sees. If the check throws here, Single.create delivers the exception
        // as onError.
        return Single.create<List<ProductDetails>> { emitter: SingleEmitter<List<ProductDetails>> ->
            verifyMainThreadAndSubscriptionsReady(mainThreadVerifier, connectedClient)

            // Every id is queried as SUBS, and ids are passed through as given, duplicates
            // included.
            val products = productIds.map { productId ->
              QueryProductDetailsParams.Product.newBuilder()
                      .setProductId(productId)
                      .setProductType(BillingClient.ProductType.SUBS)
                      .build()
            }
            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                    .setProductList(products)
                    .build()

            connectedClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult: BillingResult,
                                                                       productDetailsList ->
                emitProductDetails(emitter, billingResult, productDetailsList)
            }
        }
    }

    private fun emitProductDetails(
        emitter: SingleEmitter<List<ProductDetails>>,
        billingResult: BillingResult,
        productDetailsList: List<ProductDetails>
    ) {
        // Skips a disposed emitter. Calling onError on it would route the exception to
        // RxJavaPlugins as undeliverable instead of dropping it.
        val activeEmitter = if (emitter.isDisposed) null else emitter

        activeEmitter?.apply {
            // OK with an empty list is a successful empty result, not an error.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                onSuccess(productDetailsList)
            } else {
                onError(
                    PlayPurchaseException(
                        responseCode = billingResult.responseCode,
                        message = "Querying sku details failed. Google Debug Message: " +
                                "${billingResult.debugMessage}"
                    )
                )
            }
        }
    }

    /**
     * Only the first offer's phases are read, and each find takes the first matching phase.
     * Example: phases [P1W 0 finite, P1M 990000 finite ×3, P1M 4990000 infinite] give a trial of
     * P1W, an intro price of 0.99 for 3 cycles of P1M, and a regular price of 4.99 per P1M.
     * Non-recurring phases are ignored.
     */
    private fun toSubscriptionDetails(productDetails: ProductDetails): SubscriptionProductEntity? {
        val pricingPhaseList = productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
        val freeTrialPricingPhase = pricingPhaseList?.find { phase ->
            phase.recurrenceMode == ProductDetails.RecurrenceMode.FINITE_RECURRING &&
                    phase.priceAmountMicros == PRICING_PHASE_FREE_TRIAL_PRICE
        }
        val introPricingPhase = pricingPhaseList?.find { phase ->
            phase.recurrenceMode == ProductDetails.RecurrenceMode.FINITE_RECURRING &&
                    phase.priceAmountMicros != PRICING_PHASE_FREE_TRIAL_PRICE
        }
        val regularPricingPhase = pricingPhaseList?.find { phase ->
            phase.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING
        }

        // Returns null when there is no offer or no infinitely recurring phase, and the caller
        // drops the product.
        return regularPricingPhase?.let { regularPhase ->
             SubscriptionProductEntity(
                subscriptionId = productDetails.productId,
                title = productDetails.title,
                description = productDetails.description,
                price = PriceWithCurrency(
                    amount = regularPhase.getPriceAmount(),
                    currencyCode = regularPhase.priceCurrencyCode),
                subscriptionPeriod = regularPhase.billingPeriod,
                freeTrialPeriod = freeTrialPricingPhase?.billingPeriod,
                introductoryPrice =  introPricingPhase?.let { introPhase ->
                                        PriceWithCurrency(
                                            amount = introPhase.getPriceAmount(),
                                            currencyCode = introPhase.priceCurrencyCode
                                        )
                },
                introductoryPricePeriod = introPricingPhase?.billingPeriod,
                introductoryPriceCycles = introPricingPhase?.billingCycleCount
            ).also { details ->
                // This is a mandatory piece of information, so warn when it is missing.
                if (details.subscriptionPeriod == null) {
                    // The period is copied from the regular phase's billingPeriod. A null period
                    // only logs a warning; the entity is still returned.
                    Timber.w("Play Store didn't return the subscription period for object: $productDetails")
                }
            }
        }
    }

    private fun ProductDetails.PricingPhase.getPriceAmount() =
        priceAmountMicros.microsAsBigDecimal

    private val Long.microsAsBigDecimal: BigDecimal
        get() {
            // The divisor is a power of ten, so division without a scale always ends and never
            // throws. For example, 4990000 becomes 4.99 and 0 becomes 0.
            return BigDecimal(this).divide(BigDecimal.valueOf(1_000_000L))
        }
}
