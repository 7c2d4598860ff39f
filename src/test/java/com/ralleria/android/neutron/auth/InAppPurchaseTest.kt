/*
 * Runs in-app purchase operations end to end against the Play billing and Amazon purchasing
 * classes and a SignInService. The tests cover the SKU list, registration of new purchases,
 * restoration and Amazon fulfilment. Each operations factory wraps a plugin built from a store
 * client supplier, its settings, network services over this test's service and an error model
 * converter. Rx results arrive through the main looper, so every TestObserver is pumped by settle
 * before its values are read. Store contents live on the two store objects, so they are cleared
 * after each test.
 */
package com.ralleria.android.neutron.auth

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.amazon.device.iap.PurchasingService
import com.amazon.device.iap.model.Product
import com.amazon.device.iap.model.ProductType
import com.android.billingclient.api.PlayBillingStandIn
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.AuthOptions
import com.quadafen.playplex.domain.model.InAppPurchase
import com.quadafen.playplex.domain.model.InAppPurchaseProduct
import com.quadafen.util.OperationResult
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.StoreClientSettings
import com.ralleria.android.auth.inapppurchase.api.model.StoreErrorCode
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionsRestorationResult
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState
import com.ralleria.android.auth.inapppurchase.internal.AuthSuiteIapPluginFactory
import com.ralleria.android.auth.inapppurchase.storeclient.amazon.AmazonStoreClientFactory
import com.ralleria.android.auth.inapppurchase.storeclient.amazon.AmazonStoreClientSettings
import com.ralleria.android.auth.inapppurchase.storeclient.play.PlayStoreClientFactory
import com.ralleria.android.auth.inapppurchase.storeclient.play.PlayStoreClientSettings
import com.ralleria.android.auth.internal.base.network.errors.NetworkErrorIdentifier
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverterImpl
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.SubscriptionDetailsInfoSource
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.sybenia.android.neutron.auth.inapppurchase.usecase.purchase.GetSubscriptionsDetailsUseCaseFactoryImpl
import com.sybenia.android.neutron.auth.inapppurchase.usecase.purchase.InAppPurchaseOperationsFactoryImpl
import io.reactivex.observers.TestObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.threeten.bp.Period
import standin.signin.SignInNetworkServices
import standin.signin.SignInService
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * In-app purchase as the app joins it: the operations factory over the sign-in client's purchase
 * plugin, the Play or Amazon store client and the sign-in service stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class InAppPurchaseTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh service and no granted
     * access carries over.
     */
    private val service = SignInService("kids")

    /**
     * The store client goes in as a supplier rather than an instance. The plugin gets the network
     * services over the same service that hasStoreAccess reads.
     */
    private fun factory(storeClient: () -> StoreClient, settings: StoreClientSettings) = InAppPurchaseOperationsFactoryImpl(
        AuthSuiteIapPluginFactory({ storeClient() }, settings)
            .createPlugin(app, SignInNetworkServices(service), NetworkErrorModelConverterImpl(NetworkErrorIdentifier()))
    )

    /**
     * Both factories are built for every test, but a test uses only the store whose object it
     * fills.
     */
    private val play = factory({ PlayStoreClientFactory.create(app) }, PlayStoreClientSettings())
    private val amazon = factory({ AmazonStoreClientFactory.create(app) }, AmazonStoreClientSettings())

    /**
     * Prices are in micros, so 4_990_000 is 4.99 USD, and periods are ISO-8601 strings such as
     * "P1M". A trial becomes a free phase with one billing cycle, placed before the paid phase
     * that recurs without end.
     */
    private fun playProduct(id: String, micros: Long, period: String, trial: String? = null) = ProductDetails(
        id, "Store $id", "Store text of $id",
        listOf(ProductDetails.SubscriptionOfferDetails("offer", ProductDetails.PricingPhases(listOfNotNull(
            trial?.let { ProductDetails.PricingPhase(0, "USD", it, 1, ProductDetails.RecurrenceMode.FINITE_RECURRING) },
            ProductDetails.PricingPhase(micros, "USD", period, 0, ProductDetails.RecurrenceMode.INFINITE_RECURRING)
        ))))
    )

    @After
    fun resetStores() {
        // Products, purchases and paymentsAccepted sit on shared objects, so without this reset
        // one test's products or payment switch would leak into the next.
        PlayBillingStandIn.reset()
        PurchasingService.reset()
    }

    /**
     * Runs 30 rounds of idling the main looper and waiting up to 20 ms for a terminal event. The
     * loop never breaks early, so streams that never complete, such as the purchase states, are
     * still pumped the full count. The last idle runs anything posted during the final wait.
     */
    private fun <T : Any> TestObserver<T>.settle(): TestObserver<T> {
        repeat(30) { ShadowLooper.idleMainLooper(); awaitTerminalEvent(20, TimeUnit.MILLISECONDS) }
        ShadowLooper.idleMainLooper()
        return this
    }

    /**
     * Access is judged by what the service granted, not by what the operations returned.
     */
    private fun hasStoreAccess() = service.grantedMethods().any { it is ContentAccessMethod.InAppPurchase }

    @Test
    fun `the SKU list merges the store's details with the configuration, shortest period first`() {
        // Yearly goes in first, so the monthly-first order in the result comes from sorting by
        // period, not from insertion order.
        PlayBillingStandIn.products += playProduct("kids.yearly", 39_990_000, "P1Y")
        PlayBillingStandIn.products += playProduct("kids.monthly", 4_990_000, "P1M", trial = "P7D")
        // The yearly's configured title replaces the store's. The monthly's null and empty
        // configured values leave the store's title and description in place, as the assertions
        // below check.
        val configuration = AppConfiguration(authOptions = AuthOptions(inAppPurchase = InAppPurchase(
            enabled = true,
            products = listOf(
                InAppPurchaseProduct("kids.yearly", "Best value", null, null),
                InAppPurchaseProduct("kids.monthly", null, "", 30)
            ),
            defaultProductId = "kids.yearly"
        )))
        val useCases = GetSubscriptionsDetailsUseCaseFactoryImpl(object : ReferenceHolder<AppConfiguration> {
            override fun get() = configuration
        })

        // single() requires exactly one emission within settle's rounds; it fails on none or on
        // several.
        val result = play.executeOnOperations { useCases.create(it).execute() }.test().settle().values().single()

        val details = (result as OperationResult.Success).data
        assertEquals(listOf("kids.monthly", "kids.yearly"), details.map { it.id })
        // The default comes from defaultProductId, whatever position it sorts to.
        assertEquals("kids.yearly", details.defaultSubscription?.id)
        val (monthly, yearly) = details
        assertEquals("Store kids.monthly" to SubscriptionDetailsInfoSource.STORE, monthly.title to monthly.titleSource)
        assertEquals("Store text of kids.monthly" to SubscriptionDetailsInfoSource.STORE, monthly.description to monthly.descriptionSource)
        // The free "P7D" phase becomes the trial period of seven days.
        assertEquals(Period.ofDays(7), monthly.freeTrialPeriod)
        assertEquals("Best value" to SubscriptionDetailsInfoSource.CONFIG, yearly.title to yearly.titleSource)
        // 39_990_000 micros is 39.99. stripTrailingZeros is needed because BigDecimal equality
        // also compares scale.
        assertEquals(BigDecimal("39.99"), yearly.price.value.stripTrailingZeros())
    }

    @Test
    fun `a Play purchase is refused unpaid, and once paid is registered and grants access`() {
        PlayBillingStandIn.products += playProduct("kids.monthly", 4_990_000, "P1M")
        // Operations from create() belong to the test, which destroys them at the end.
        val operations = play.create()
        // Subscribing before either launch lets the observer record the states of both attempts;
        // each check reads the latest value.
        val states = operations.getAndRegisterNewPurchases().test()

        // With payments not yet accepted, Play refuses, and the refusal arrives on the states
        // stream as a BILLING_UNAVAILABLE error.
        operations.launchPurchaseFlow(activity, "kids.monthly").test().settle()
        states.settle()
        val refused = states.values().last() as NewPurchaseRegistrationState.Error
        assertEquals(StoreErrorCode.BILLING_UNAVAILABLE, refused.errorModel.storeErrorCode)
        assertTrue(!hasStoreAccess())

        // The same operations and the same states stream go on to the paid attempt, which
        // registers the purchase, grants access and acknowledges it in the store.
        PlayBillingStandIn.paymentsAccepted = true
        operations.launchPurchaseFlow(activity, "kids.monthly").test().settle()
        states.settle()
        assertEquals(NewPurchaseRegistrationState.Success(BoughtSubscriptionsDetails(listOf("kids.monthly"))), states.values().last())
        assertTrue(hasStoreAccess())
        assertTrue(PlayBillingStandIn.purchases.single().isAcknowledged)
        operations.destroy()
    }

    @Test
    fun `restoring registers what the store holds, and nothing when it holds nothing`() {
        // With the store holding no purchases, restoration reports NothingRestored.
        assertEquals(
            SubscriptionsRestorationResult.NothingRestored,
            play.executeOnOperations { it.restoreAndRegisterSubscriptions() }.test().settle().values().single()
        )

        // The purchase is already PURCHASED and acknowledged, so restoration only has to register
        // it.
        PlayBillingStandIn.purchases += Purchase(listOf("kids.yearly"), "token-1", "", "{}", Purchase.PurchaseState.PURCHASED, true)
        // A new executeOnOperations call, so this second restoration sees the purchase added just
        // above.
        val restored = play.executeOnOperations { it.restoreAndRegisterSubscriptions() }.test().settle().values().single()

        assertEquals(SubscriptionsRestorationResult.Success(BoughtSubscriptionsDetails(listOf("kids.yearly"))), restored)
        assertTrue(hasStoreAccess())
    }

    @Test
    fun `the Amazon store lists its subscriptions and, paid, sells one that is registered and fulfilled`() {
        PurchasingService.products += Product("kids.monthly", ProductType.SUBSCRIPTION, "Monthly", "Every show", "$4.99", "Monthly")
        // A consumable product sits beside the subscription; asking for both ids must still yield
        // one subscription, or single() below fails.
        PurchasingService.products += Product("coins", ProductType.CONSUMABLE, "Coins", "Not a subscription", "$0.99")

        val listed = amazon.executeOnOperations { it.getSubscriptionsDetails(listOf("kids.monthly", "coins")) }.test().settle().values().single()
        val monthly = (listed as OperationResult.Success).data.single()
        // Amazon's period text "Monthly" becomes one month, and the price text "$4.99" splits into
        // USD and 4.99.
        assertEquals(Period.ofMonths(1), monthly.subscriptionPeriod)
        assertEquals("USD" to BigDecimal("4.99"), monthly.price.currency to monthly.price.value)

        val operations = amazon.create()
        val states = operations.getAndRegisterNewPurchases().test()
        operations.launchPurchaseFlow(activity, "kids.monthly").test().settle()
        states.settle()
        // Amazon's refusal maps to the generic ERROR code, where Play's maps to
        // BILLING_UNAVAILABLE.
        assertEquals(StoreErrorCode.ERROR, (states.values().last() as NewPurchaseRegistrationState.Error).errorModel.storeErrorCode)

        PurchasingService.paymentsAccepted = true
        operations.launchPurchaseFlow(activity, "kids.monthly").test().settle()
        states.settle()
        assertEquals(NewPurchaseRegistrationState.Success(BoughtSubscriptionsDetails(listOf("kids.monthly"))), states.values().last())
        assertTrue(hasStoreAccess())
        // Every receipt the store issued, including any from the refused attempt, must be in the
        // fulfilled set, and nothing else may be.
        assertEquals(PurchasingService.receipts.map { it.receiptId }.toSet(), PurchasingService.fulfilled)
    }
}
