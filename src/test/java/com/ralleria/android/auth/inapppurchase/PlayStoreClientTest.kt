/*
 * Runs the client from PlayStoreClientFactory under Robolectric against PlayBillingStandIn. Each
 * test sets its products and paymentsAccepted before calling connect. Store callbacks are
 * delivered through the main looper, so each step idles the looper, and settle waits on the RxJava
 * test observers. One test reads a listed product's details and sees a purchase refused while
 * payments are off. The other buys, reports the receipt as registered so it becomes acknowledged,
 * and then sees a second purchase rejected. PlayBillingStandIn is reached at class level, so its
 * settings are reset after each test.
 */
package com.ralleria.android.auth.inapppurchase

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.PlayBillingStandIn
import com.android.billingclient.api.ProductDetails
import com.ralleria.android.auth.inapppurchase.api.model.GooglePlayPurchaseReceipt
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseErrorResult
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseResult
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseSuccessResult
import com.ralleria.android.auth.inapppurchase.api.model.StoreErrorCode
import com.ralleria.android.auth.inapppurchase.storeclient.play.PlayStoreClientFactory
import io.reactivex.observers.TestObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/** Subscriptions bought through the Play store client, against the Play billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlayStoreClientTest {

    /**
     * One offer with two pricing phases: a zero-priced P7D phase that recurs once, then 4_990_000
     * USD millionths every P1M without end. The client exposes these as the free trial P7D, the
     * period P1M and the price 4.99.
     */
    private val monthly = ProductDetails(
        "kids.monthly", "Monthly", "Every show, every month",
        listOf(
            ProductDetails.SubscriptionOfferDetails(
                "offer-1",
                ProductDetails.PricingPhases(
                    listOf(
                        ProductDetails.PricingPhase(0, "USD", "P7D", 1, ProductDetails.RecurrenceMode.FINITE_RECURRING),
                        ProductDetails.PricingPhase(4_990_000, "USD", "P1M", 0, ProductDetails.RecurrenceMode.INFINITE_RECURRING)
                    )
                )
            )
        )
    )
    /**
     * A set-up activity to pass by WeakReference into purchase requests.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val client = PlayStoreClientFactory.create(ApplicationProvider.getApplicationContext<Application>())

    @After
    fun resetStore() = PlayBillingStandIn.reset()

    /**
     * Always runs all 20 rounds, each idling the main looper and then waiting up to 50 ms for a
     * terminal event, which is at most about one second. It asserts nothing itself; callers assert
     * afterwards.
     */
    private fun <T : Any> TestObserver<T>.settle(): TestObserver<T> {
        repeat(20) { ShadowLooper.idleMainLooper(); awaitTerminalEvent(50, TimeUnit.MILLISECONDS) }
        return this
    }

    private fun buy(): PurchaseResult {
        // Subscribes before the request so that a result emitted during the purchase flow is not
        // missed.
        val results = client.getPurchaseResults().test()
        client.requestSubscriptionPurchase(WeakReference(activity), "kids.monthly").test().settle().assertComplete()
        ShadowLooper.idleMainLooper()
        // single() fails the test unless exactly one purchase result arrived.
        return results.values().single()
    }

    @Test
    fun `the store lists its subscription with its price, trial and period, and an unpaid store sells nothing`() {
        PlayBillingStandIn.products += monthly
        client.connect()

        // Of the two IDs, only the listed one comes back. The outer single() takes the one
        // emission and the inner single() takes the one detail.
        val details = client.getSubscriptionsDetails(listOf("kids.monthly", "unknown")).test().settle().values().single().single()
        // stripTrailingZeros makes the comparison independent of the scale, which
        // BigDecimal.equals takes into account.
        assertEquals(BigDecimal("4.99"), details.price.amount.stripTrailingZeros())
        assertEquals("P1M", details.subscriptionPeriod)
        assertEquals("P7D", details.freeTrialPeriod)

        // paymentsAccepted stays unset in this test, so the purchase is refused.
        val refused = buy() as PurchaseErrorResult
        assertEquals(StoreErrorCode.BILLING_UNAVAILABLE, refused.cause.storeErrorCode)
        val owned = client.getPurchasedSubscriptions().test().settle().values().single()
        assertTrue(owned.purchases.isEmpty())
    }

    @Test
    fun `a paid purchase gives a receipt that is acknowledged once registered, and cannot be bought twice`() {
        PlayBillingStandIn.products += monthly
        PlayBillingStandIn.paymentsAccepted = true
        client.connect()

        // The casts fail the test unless the purchase succeeded with a Play receipt.
        val receipt = (buy() as PurchaseSuccessResult).purchaseReceipt as GooglePlayPurchaseReceipt
        assertEquals("kids.monthly", receipt.purchases.single().productId)
        // Reporting the receipt as registered is what makes the client acknowledge it; the looper
        // idle lets that run.
        client.notifyPurchaseRegistered(receipt)
        ShadowLooper.idleMainLooper()
        val owned = client.getPurchasedSubscriptions().test().settle().values().single() as GooglePlayPurchaseReceipt
        assertTrue(owned.purchases.single().isAcknowledged)

        // The product is already owned, so buying it again is rejected with ITEM_ALREADY_OWNED.
        assertEquals(StoreErrorCode.ITEM_ALREADY_OWNED, (buy() as PurchaseErrorResult).cause.storeErrorCode)
    }
}
