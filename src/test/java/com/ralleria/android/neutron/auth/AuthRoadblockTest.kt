/*
 * Tests the roadblock shown to a signed-out user from four sides. AuthRoadblockViewModel supplies
 * its texts and the events its buttons fire. AuthRoadblockConfigValueProviderImpl decides, by
 * precedence, whether the account flow is on. RoadblockScreenDataInitializer loads a served
 * welcome screen along with the store's first subscription. RoadblockNavigateToURL opens its link.
 * The view model takes its texts from RoadblockScreenDataProvider when that holds a screen and
 * otherwise uses its own, so the tests pair it with either an empty provider or one filled by the
 * initializer.
 */
package com.ralleria.android.neutron.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.AuthOptions
import com.quadafen.playplex.domain.model.RoadblockVisibilityPolicy
import com.quadafen.playplex.reporting.Tracker
import com.ralleria.android.neutron.auth.ui.internal.roadblock.AuthRoadblockReporter
import com.ralleria.android.neutron.auth.ui.internal.roadblock.AuthRoadblockViewModel
import com.ralleria.android.neutron.auth.usecase.config.AuthRoadblockConfigValueProviderImpl
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.core.NeutronApplication
import com.ralleria.android.neutron.modulesapi.auth.RoadblockScreenDataProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.dev.AuthRoadblockOverrider
import com.ralleria.android.neutron.modulesapi.roadblock.NeutronRoadblockScreen
import com.ralleria.android.neutron.modulesapi.roadblock.RoadblockType
import io.reactivex.Completable
import com.android.billingclient.api.PlayBillingStandIn
import com.android.billingclient.api.ProductDetails
import com.quadafen.playplex.domain.model.InAppPurchase
import com.quadafen.playplex.domain.model.InAppPurchaseProduct
import com.quadafen.util.OperationResult
import com.ralleria.android.auth.inapppurchase.internal.AuthSuiteIapPluginFactory
import com.ralleria.android.auth.inapppurchase.storeclient.play.PlayStoreClientFactory
import com.ralleria.android.auth.inapppurchase.storeclient.play.PlayStoreClientSettings
import com.ralleria.android.auth.internal.base.network.errors.NetworkErrorIdentifier
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverterImpl
import com.ralleria.android.neutron.auth.ui.internal.roadblock.RoadblockNavigateToURL
import com.ralleria.android.neutron.auth.ui.internal.roadblock.RoadblockScreenDataInitializer
import com.ralleria.android.neutron.commons.utils.PrefetchImageUseCase
import com.ralleria.android.neutron.domain.usecase.internal.RoadblockScreenDataProviderImpl
import com.ralleria.android.neutron.domain.usecase.internal.roadblockscreen.GetRoadblockScreenUseCase
import com.ralleria.android.neutron.domain.usecase.internal.roadblockscreen.RoadblockScreenFromWelcomeScreenProvider
import com.quadafen.playplex.domain.contentRepository
import standin.content.ContentServer
import java.nio.file.Paths
import com.sybenia.android.neutron.auth.inapppurchase.usecase.purchase.GetSubscriptionsDetailsUseCaseFactoryImpl
import com.sybenia.android.neutron.auth.inapppurchase.usecase.purchase.InAppPurchaseOperationsFactoryImpl
import dagger.Lazy
import org.junit.After
import org.robolectric.shadows.ShadowLooper
import standin.signin.SignInNetworkServices
import standin.signin.SignInService
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The roadblock in front of a signed-out user: its texts, where its buttons lead, and its account-flow flag. */
@RunWith(RobolectricTestRunner::class)
class AuthRoadblockTest {
    /**
     * The cast is needed for appLocalConfig and flavorConfig and holds only if the test
     * application is a NeutronApplication.
     */
    private val app = RuntimeEnvironment.getApplication() as NeutronApplication

    /**
     * Builds a config that is always shown when unauthorized as a full screen; only the
     * account-flow flag and promoteWithDeeplink vary between tests.
     */
    private fun config(promoteWithDeeplink: Boolean = false, accountFlow: Boolean = false) = AuthRoadblockConfig(
        RoadblockVisibilityPolicy.ALWAYS_WHEN_UNAUTHORIZED, RoadblockType.SCREEN, accountFlow, true, true, false, false, promoteWithDeeplink
    )

    /**
     * Each input to the account-flow decision is a parameter here: the dev override, the remote
     * config, the app configuration's isUserAccountEnabled, and whether the build counts as debug.
     */
    private fun flags(config: AuthRoadblockConfig, fromAppConfig: Boolean?, devOverride: Boolean?, debug: Boolean) =
        AuthRoadblockConfigValueProviderImpl(
            object : AuthRoadblockOverrider { override val enableAuthRoadblockAccountFlow = devOverride },
            config,
            object : ReferenceHolder<AppConfiguration> {
                // fromAppConfig of null leaves the app configuration with no opinion, so the
                // decision falls through to the next source.
                override fun get() = AppConfiguration(authOptions = AuthOptions(isUserAccountEnabled = fromAppConfig))
            },
            object : AppLocalConfig by app.appLocalConfig { override val isDebug = debug }
        )

    /**
     * Holds no screen, so a view model given it falls back to its own texts; setupData completes
     * without doing anything.
     */
    private val noScreenData = object : RoadblockScreenDataProvider {
        override fun setupData(subscriptionDetailsEntity: NeutronSubscriptionDetailsEntity?) = Completable.complete()
        override fun get(): NeutronRoadblockScreen? = null
    }

    /**
     * The value provider is built with no app-configuration or dev-override value and in a
     * non-debug build, so only the config decides its flags.
     */
    private fun roadblock(config: AuthRoadblockConfig, screenData: RoadblockScreenDataProvider = noScreenData) =
        AuthRoadblockViewModel(AuthRoadblockReporter(Tracker()), config, flags(config, null, null, false), screenData)

    @After
    fun resetStore() = PlayBillingStandIn.reset()

    @Test
    fun `a signed-out user sees the roadblock's own texts, and get started leads on to the picker or the upsell`() {
        // The flavour's own roadblock config, so these are the texts a real signed-out start would
        // show.
        val viewModel = roadblock(app.flavorConfig.authConfig.roadblockConfig)
        assertEquals("Welcome to Neutron", viewModel.title.get(app.resources).toString())
        assertEquals(
            listOf("Every show from Neutron in one place", "Watch on your phone, tablet and TV", "Cancel any time"),
            viewModel.subtitle.map { it.get(app.resources).toString() }
        )

        // Each observer appends to one list, so the assertion checks both which events fired and
        // in what order.
        val events = mutableListOf<String>()
        viewModel.getStartedEvent.observeForever { events += "picker" }
        viewModel.startUpsellEvent.observeForever { events += "upsell" }
        viewModel.signInEvent.observeForever { events += "sign-in" }
        // With the flavour's config, get started fires the picker event and not the upsell one.
        viewModel.onGetStarted()
        viewModel.onSignInClicked()
        // Events are delivered only once the main looper runs its queue.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("picker", "sign-in"), events)

        // With promoteWithDeeplink set, get started fires the upsell event instead of the picker.
        val promoting = roadblock(config(promoteWithDeeplink = true))
        promoting.startUpsellEvent.observeForever { events += "upsell" }
        promoting.onGetStarted()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("upsell", events.last())
    }

    @Test
    fun `the account flow follows the app configuration, else the remote config, and a dev override only in a debug build`() {
        // Remote config off, app configuration on: the app configuration wins, so true.
        assertEquals(true, flags(config(accountFlow = false), true, null, debug = false).accountFlowEnabled)
        // Remote config on, app configuration off: still the app configuration, so false.
        assertEquals(false, flags(config(accountFlow = true), false, null, debug = false).accountFlowEnabled)
        // No app-configuration value: the remote config's true is used.
        assertEquals(true, flags(config(accountFlow = true), null, null, debug = false).accountFlowEnabled)
        // In a debug build the dev override of false beats the app configuration's true.
        assertEquals(false, flags(config(accountFlow = true), true, false, debug = true).accountFlowEnabled)
        // The same override outside a debug build is ignored, so the app configuration's true
        // stands.
        assertEquals(true, flags(config(accountFlow = true), true, false, debug = false).accountFlowEnabled)
    }

    @Test
    fun `once the app has started, the roadblock shows the feed's screen with the store's first subscription`() {
        // One monthly product at 4.99 USD with no free phase.
        PlayBillingStandIn.products += ProductDetails(
            "kids.monthly", "Monthly", "Every show", listOf(ProductDetails.SubscriptionOfferDetails("offer", ProductDetails.PricingPhases(
                listOf(ProductDetails.PricingPhase(4_990_000, "USD", "P1M", 0, ProductDetails.RecurrenceMode.INFINITE_RECURRING))
            )))
        )
        // defaultProductId names the same product the store sells.
        val configuration = AppConfiguration(authOptions = AuthOptions(inAppPurchase = InAppPurchase(
            enabled = true, products = listOf(InAppPurchaseProduct("kids.monthly", null, null, 30)), defaultProductId = "kids.monthly"
        )))
        val operations = InAppPurchaseOperationsFactoryImpl(
            AuthSuiteIapPluginFactory({ PlayStoreClientFactory.create(app) }, PlayStoreClientSettings())
                .createPlugin(app, SignInNetworkServices(SignInService("kids")), NetworkErrorModelConverterImpl(NetworkErrorIdentifier()))
        )
        // The welcome screen that the content stand-in's configuration names serves the catalogue's roadblock.
        val server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)
        // The repository reads content from the server started above, on a free port.
        val repository = contentRepository(server.baseUrl())
        // blockingFirst waits for the first configuration the server returns.
        val served = repository.getConfiguration(server.baseUrl() + "/config").blockingFirst()
        // The provider finds the roadblock screen through the welcome screen that this served
        // configuration names.
        val feedScreen = RoadblockScreenFromWelcomeScreenProvider(object : ReferenceHolder<AppConfiguration> { override fun get() = served }, repository)
        val screenData = RoadblockScreenDataProviderImpl(GetRoadblockScreenUseCase(feedScreen), PrefetchImageUseCase(app))

        // The initializer gets the purchase operations lazily and a use case factory built on the
        // purchase configuration; a successful initialization result is what starts the loading.
        val step = RoadblockScreenDataInitializer(
            screenData, Lazy { operations }, GetSubscriptionsDetailsUseCaseFactoryImpl(object : ReferenceHolder<AppConfiguration> {
                override fun get() = configuration
            })
        ).onInitializationComplete(OperationResult.Success(Unit)).test()
        // Waits out both the content requests and the store client's callbacks through the main
        // looper, as in the store fetch above.
        repeat(30) { ShadowLooper.idleMainLooper(); step.awaitTerminalEvent(20, TimeUnit.MILLISECONDS) }
        step.assertComplete()
        // The server is closed only after loading completes, so everything asserted below comes
        // from what screenData already holds.
        server.close()

        // The loaded screen carries the store's first subscription, here the only one.
        assertEquals("kids.monthly", screenData.get()?.subscriptionDetailsEntity?.id)
        val viewModel = roadblock(config(), screenData)
        // Now that screenData holds a screen, the view model shows the served title and subtitles
        // instead of its own.
        assertEquals("Welcome", viewModel.title.get(app.resources).toString())
        assertEquals(listOf("Watch your favourite shows"), viewModel.subtitle.map { it.get(app.resources).toString() })
        assertEquals(listOf("Series"), screenData.get()?.cards?.map { it.title })
    }

    @Test
    fun `the roadblock's link out opens the streaming offer in the browser when no app takes it`() {
        // A real activity is needed to start another one from.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        RoadblockNavigateToURL().redirectToParamount(activity)
        // Robolectric records started activities instead of launching them, so the next one
        // started is the link just opened.
        val opened = shadowOf(activity).nextStartedActivity
        // The link is opened as a plain ACTION_VIEW on RoadblockNavigateToURL.URL.
        assertEquals(Intent.ACTION_VIEW to RoadblockNavigateToURL.URL, opened.action to opened.dataString)
    }
}
