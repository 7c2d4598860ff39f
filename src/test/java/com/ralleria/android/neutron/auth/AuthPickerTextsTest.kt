/*
 * Tests AuthPickerTextsViewModel, which turns a list of subscriptions into the picker's header,
 * body and legal texts. The first test takes the full store path: a product is registered with
 * PlayBillingStandIn, fetched through the in-app-purchase operations and
 * GetSubscriptionsDetailsUseCase, and the result is fed to the view model. The second test builds
 * subscription entities directly, then varies the MULTIPLE_SKU flag and the configured
 * PurchaseDescriptions. The registered store products are cleared after each test so none carry
 * over.
 */
package com.ralleria.android.neutron.auth

import com.android.billingclient.api.PlayBillingStandIn
import com.android.billingclient.api.ProductDetails
import com.quadafen.playplex.domain.model.AuthOptions
import com.quadafen.playplex.domain.model.InAppPurchase
import com.quadafen.util.OperationResult
import com.ralleria.android.auth.inapppurchase.internal.AuthSuiteIapPluginFactory
import com.ralleria.android.auth.inapppurchase.storeclient.play.PlayStoreClientFactory
import com.ralleria.android.auth.inapppurchase.storeclient.play.PlayStoreClientSettings
import com.ralleria.android.auth.internal.base.network.errors.NetworkErrorIdentifier
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverterImpl
import com.sybenia.android.neutron.auth.inapppurchase.usecase.purchase.GetSubscriptionsDetailsUseCaseFactoryImpl
import com.sybenia.android.neutron.auth.inapppurchase.usecase.purchase.InAppPurchaseOperationsFactoryImpl
import org.junit.After
import org.robolectric.shadows.ShadowLooper
import standin.signin.SignInNetworkServices
import standin.signin.SignInService
import java.util.concurrent.TimeUnit
import androidx.lifecycle.LiveData
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.PurchaseDescriptions
import com.ralleria.android.auth.inapppurchase.api.model.PriceWithCurrency
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionDetailsEntity
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionProductEntity
import com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerTextsViewModel
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.SubscriptionDetailsInfoSource
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter
import com.sybenia.shared.android.util.text.IText
import com.quadafen.playplex.domain.model.InAppPurchaseProduct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal

/** The sign-in picker's header, body and legal texts, from the store's subscriptions and the configured promo texts. */
@RunWith(RobolectricTestRunner::class)
class AuthPickerTextsTest {
    /**
     * The Robolectric application, used for the formatters, the store client and resolving texts.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds one store-sourced subscription at 4.99 USD per "P1M" with the given trial period; an
     * intro price, its "P1M" period and 3 are set only when intro is given, otherwise all three
     * stay null.
     */
    private fun product(id: String, trial: String?, intro: String? = null) = NeutronSubscriptionDetailsEntity.from(
        SubscriptionDetailsEntity.createOf(
            SubscriptionProductEntity(
                id, "Monthly", "", PriceWithCurrency(BigDecimal("4.99"), "USD"), "P1M", trial,
                intro?.let { PriceWithCurrency(BigDecimal(it), "USD") }, intro?.let { "P1M" }, intro?.let { 3 }
            )
        ),
        InAppPurchaseProduct(id, null, null, null), SubscriptionDetailsInfoSource.STORE, SubscriptionDetailsInfoSource.STORE
    )

    /**
     * Wraps the entities in a NeutronSubscriptionDetails; the lambda hands createOf the first
     * entity.
     */
    private fun products(vararg items: NeutronSubscriptionDetailsEntity) = NeutronSubscriptionDetails.createOf(items.toList()) { it.first() }

    /**
     * The LiveData may only compute its value while it has an active observer, so a no-op observer
     * is attached first; value!! throws if nothing has been emitted.
     */
    private fun LiveData<IText>.text(): String {
        observeForever { }
        return value!!.get(app.resources).toString()
    }

    /**
     * The feature-flag provider reports true only for MULTIPLE_SKU and only when multipleSku is
     * set; the configuration holder always returns an AppConfiguration carrying descriptions.
     */
    private fun texts(multipleSku: Boolean, descriptions: PurchaseDescriptions?) = AuthPickerTextsViewModel(
        MonetaryAmountFormatter(), PeriodFormatter(app),
        object : FeatureFlagValueProvider { override fun isEnabled(featureFlag: FeatureFlag) = multipleSku && featureFlag == FeatureFlag.MULTIPLE_SKU },
        object : ReferenceHolder<AppConfiguration> { override fun get() = AppConfiguration(purchaseDescriptions = descriptions) }
    )

    /**
     * Clears the products registered with PlayBillingStandIn so one test's store contents cannot
     * reach another.
     */
    @After
    fun resetStore() = PlayBillingStandIn.reset()

    @Test
    fun `the picker names the store's free trial and price`() {
        // Play Billing prices are in micro-units: a zero-price P7D phase charged once is the 7-day
        // free trial, then 4_990_000 is 4.99 USD every P1M with no end.
        PlayBillingStandIn.products += ProductDetails(
            "kids.monthly", "Monthly", "Every show", listOf(ProductDetails.SubscriptionOfferDetails("offer", ProductDetails.PricingPhases(listOf(
                ProductDetails.PricingPhase(0, "USD", "P7D", 1, ProductDetails.RecurrenceMode.FINITE_RECURRING),
                ProductDetails.PricingPhase(4_990_000, "USD", "P1M", 0, ProductDetails.RecurrenceMode.INFINITE_RECURRING)
            ))))
        )
        // The app configuration enables in-app purchase for the one product id the store was
        // given.
        val configuration = AppConfiguration(authOptions = AuthOptions(inAppPurchase = InAppPurchase(
            enabled = true, products = listOf(InAppPurchaseProduct("kids.monthly", null, null, 30))
        )))
        // The store plugin is built on a Play store client for the app and wrapped in the
        // operations the use case consumes.
        val operations = InAppPurchaseOperationsFactoryImpl(
            AuthSuiteIapPluginFactory({ PlayStoreClientFactory.create(app) }, PlayStoreClientSettings())
                .createPlugin(app, SignInNetworkServices(SignInService("kids")), NetworkErrorModelConverterImpl(NetworkErrorIdentifier()))
        ).create()
        // Subscribing with test() starts the fetch and records what it emits.
        val fetched = GetSubscriptionsDetailsUseCaseFactoryImpl(object : ReferenceHolder<AppConfiguration> {
            override fun get() = configuration
        }).create(operations).execute().test()
        // The store client's results arrive through the main looper, so each of up to 30 rounds
        // drains it and then waits up to 20 ms; once the fetch ends, later rounds return at once.
        repeat(30) { ShadowLooper.idleMainLooper(); fetched.awaitTerminalEvent(20, TimeUnit.MILLISECONDS) }
        // single() fails unless exactly one value was emitted, and the cast fails if that value is
        // not a success.
        val subscriptions = (fetched.values().single() as OperationResult.Success).data

        // With the flag off and no descriptions, the single-plan texts are built from the fetched
        // subscription.
        val texts = texts(multipleSku = false, descriptions = null)
        texts.onProductsReceived(subscriptions)

        // The header names the 7-day free phase, the body joins the 4.99 price with "1 month"
        // formatted from P1M, and the legal text is fixed.
        assertEquals("Watch Neutron free for 7 days", texts.headerText.text())
        assertEquals("Subscribe to Neutron for $4.99 / 1 month. Your first 7 days are free.", texts.bodyText.text())
        assertEquals("The subscription renews automatically until you cancel it in the store.", texts.legalText.text())
    }

    @Test
    fun `with several plans the configured texts follow whether any plan has a promo price, else the plans' own texts`() {
        // Each configured pair has an eligible and a not-eligible variant, and {price} in a
        // subheader is replaced by the formatted price.
        val configured = PurchaseDescriptions(
            headerEligible = "Promo header", headerNotEligible = "Header",
            subheaderEligible = "Promo {price}", subheaderNotEligible = "Plans from {price}",
            legalEligible = "Promo legal", legalNotEligible = "Legal"
        )
        // The intro price of 0.99 makes this plan count as promotional, so the eligible texts are
        // chosen; {price} still gets the regular 4.99, not 0.99.
        val promo = texts(multipleSku = true, configured).apply { onProductsReceived(products(product("m", "P7D", intro = "0.99"))) }
        assertEquals(listOf("Promo header", "Promo $4.99", "Promo legal"), listOf(promo.headerText.text(), promo.bodyText.text(), promo.legalText.text()))

        // Same plan without an intro price, so the not-eligible texts are used.
        val noPromo = texts(multipleSku = true, configured).apply { onProductsReceived(products(product("m", "P7D"))) }
        assertEquals(listOf("Header", "Plans from $4.99", "Legal"), listOf(noPromo.headerText.text(), noPromo.bodyText.text(), noPromo.legalText.text()))

        // With no configured descriptions, the several-plan header and body come from the app's
        // own texts, the body built from the plan's price, period and trial.
        val unconfigured = texts(multipleSku = true, null).apply { onProductsReceived(products(product("m", "P7D"))) }
        assertEquals("Choose your Neutron plan", unconfigured.headerText.text())
        assertEquals("Every plan gives you all of Neutron. $4.99 / 1 month. Your first 7 days are free.", unconfigured.bodyText.text())
    }
}
