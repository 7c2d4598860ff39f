/*
 * Builds InitializeApplicationUseCase from the real start-up loader wired to a local
 * ContentServer, so the country and the configuration come over HTTP. The access check, intent
 * handling, content lookup and migrations are given small in-test objects instead. The
 * configuration holder, the publisher and the consent repository are fields, so tests can read
 * what the use case stored, published or asked for; authChecks counts each access check that runs.
 * The last test leaves the use case aside and checks how AuthFlowNavigationAccountController and
 * InitialNavigationControllerImpl route a user, recording each call in RecordingNavigation.
 */
package com.ralleria.android.neutron.core.splash

import android.content.Intent
import com.google.gson.Gson
import com.ralleria.android.neutron.auth.usecase.GetAuthPickerDetailsUseCase
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.auth.usecase.check.AuthUsingIntentUseCase
import com.ralleria.android.neutron.auth.usecase.check.IntentResult
import com.ralleria.android.neutron.core.AppConfigurationReferenceHolder
import com.ralleria.android.neutron.core.CountryCodeReferenceHolder
import com.ralleria.android.neutron.core.NeutronApplication
import com.ralleria.android.neutron.core.NeutronUrlConfiguration
import com.ralleria.android.neutron.core.common.PlatformProviderImpl
import com.ralleria.android.neutron.core.dagger.module.CoreModule
import com.ralleria.android.neutron.core.common.VersionNameProvider
import com.ralleria.android.neutron.core.splash.authflow.AuthFlowNavigationAccountController
import com.ralleria.android.neutron.core.splash.init.DeeplinkDataFactory
import com.ralleria.android.neutron.core.splash.init.DeeplinkInitializer
import com.ralleria.android.neutron.core.splash.init.InitializeApplicationUseCase
import com.ralleria.android.neutron.core.splash.init.NeutronStartupLoader
import com.ralleria.android.neutron.core.splash.init.PerformOnlySynchronousPostInitializationUseCase
import com.ralleria.android.neutron.core.splash.migration.MigrateVersionUseCaseImpl
import com.ralleria.android.neutron.domain.internal.AppConfigurationInitializedPublisher
import com.ralleria.android.neutron.core.splash.migration.NopMigrateAccountsUseCaseImpl
import com.ralleria.android.neutron.core.splash.migration.NopMigrateSubscriptionUseCaseImpl
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.AuthExpireState
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.ralleria.android.neutron.modulesapi.core.splash.init.InitializationErrorModel
import com.ralleria.android.neutron.modulesapi.dev.AuthRoadblockOverrider
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSingleContentUseCase
import com.ralleria.android.neutron.modulesapi.splash.SplashConfig
import com.ralleria.android.neutron.modulesapi.userprofiles.AuthSuiteEventsPublisher
import com.ralleria.android.neutron.reporting.management.integrationapi.gdpr.GdprConsentFlowRepository
import com.ralleria.android.retrofit.DefaultHttpClientFactory
import com.sybenia.shared.android.device.type.DeviceTypeResolverImpl
import com.sybenia.shared.android.util.intent.IntentFactory
import com.quadafen.playplex.data.API
import com.quadafen.playplex.domain.ContentMappers
import com.quadafen.playplex.domain.config.ConfigurationUrlProvider
import com.quadafen.playplex.domain.model.RoadblockVisibilityPolicy
import com.quadafen.util.OperationResult
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.initialization.model.AuthSuiteClientId
import com.ralleria.android.neutron.modulesapi.roadblock.RoadblockType
import dagger.Lazy
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.content.ContentServer
import java.net.ServerSocket
import java.nio.file.Paths

/** The start-up's initialization against the content stand-in, and where the app goes after it. */
@RunWith(RobolectricTestRunner::class)
class StartInitializationTest {
    private val app = RuntimeEnvironment.getApplication() as NeutronApplication
    private val server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)
    private val appConfiguration = AppConfigurationReferenceHolder()
    private val consent = GdprConsentFlowRepository()
    private val configurationPublisher = AppConfigurationInitializedPublisher()
    /**
     * Incremented by the access check built in useCase; it starts at zero in each test, because
     * JUnit creates a new instance per test.
     */
    private var authChecks = 0

    @After
    fun tearDown() {
        server.close()
        System.clearProperty(BASE_URL)
    }

    @Test
    fun `the detected country's configuration is loaded and published, then access is checked`() {
        // Subscribed before execution, so the configuration published during the run is captured.
        val published = configurationPublisher.appConfigurationInitialized.test()
        // blockingGet runs the whole start-up and waits for it on the test thread.
        val result = useCase(server.baseUrl()).execute(Intent(Intent.ACTION_MAIN)).blockingGet()

        // The access check answers with an unauthorized user whose state is EXPIRED, so start-up
        // ends as NotAuthorized carrying that state.
        val info = (result as OperationResult.Success).data as InitializationInfo.NotAuthorized
        assertEquals(AuthExpireState.EXPIRED, info.authExpireState)
        assertEquals("Neutron", appConfiguration.get().appName)
        // The published value must hold the very configuration now in the holder, together with
        // its generated metadata.
        published.assertValue { it.appConfiguration == appConfiguration.get() && it.generated != null }
        val requests = server.requests()
        assertTrue(requests.toString(), requests[0].startsWith("GET /country"))
        // The configuration request carries the brand and the region gb, taken from the country
        // response before it.
        assertTrue(requests.toString(), requests[1].startsWith("GET /config?brand=neutron&region=gb&"))
        // The access check runs exactly once, and only after the configuration has loaded.
        assertEquals(1, authChecks)
    }

    @Test
    fun `a failed configuration request ends the start-up with a fetch error and no access check`() {
        // A port that was bound and released, so nothing answers on it.
        val closedPort = ServerSocket(0).use { it.localPort }

        val result = useCase("http://127.0.0.1:$closedPort").execute(Intent(Intent.ACTION_MAIN)).blockingGet()

        assertTrue((result as OperationResult.Error).errorData is InitializationErrorModel.ConfigFetchError)
        // The failed fetch leaves no configuration cached in the holder.
        assertFalse(appConfiguration.isCachedModelAvailable())
        assertEquals(0, authChecks)
    }

    @Test
    fun `with the consent notice on, the access check waits until the user has answered it`() {
        var triggered = false
        // Records whether the use case asked for the consent flow.
        consent.consentFlowTriggerSubject.subscribe { triggered = true }
        // test() subscribes without blocking, so the run can be inspected while it waits on
        // consent.
        val run = useCase(server.baseUrl(), displayGdpr = true).execute(Intent(Intent.ACTION_MAIN)).test()

        // Waits for the country and configuration requests; the extra 200 ms gives the run time to
        // move on to the consent trigger.
        server.awaitRequests(2)
        Thread.sleep(200)
        assertTrue(triggered)
        run.assertNotComplete()
        assertEquals(0, authChecks)

        // Completing the subject acts as the user's answer; it releases the access check, and the
        // run then succeeds.
        consent.consentFlowCompletedSubject.onComplete()
        run.awaitTerminalEvent()
        run.assertValue { it is OperationResult.Success }
        assertEquals(1, authChecks)
    }

    @Test
    fun `a user who may not watch goes on to the content, the roadblock or the account connection by policy`() {
        // A not-authorized result with NOT_EXPIRED and empty picker details, shared by every route
        // below.
        val info = InitializationInfo.NotAuthorized(null, AuthExpireState.NOT_EXPIRED, AuthPickerDetailsResult())
        // Builds a controller for one policy and account-flow flag, with an overrider that sets no
        // value; initializedBefore tells the controller whether the app has been initialized
        // before. single() requires exactly one navigation call per route.
        fun routeWith(policy: RoadblockVisibilityPolicy, accountFlow: Boolean, initializedBefore: Boolean = false): String {
            val navigation = RecordingNavigation()
            AuthFlowNavigationAccountController(
                authConfig(policy, accountFlow),
                object : AuthRoadblockOverrider { override val enableAuthRoadblockAccountFlow: Boolean? = null },
                { initializedBefore }
            ).navigate(navigation, info)
            return navigation.calls.single()
        }
        // With the NEVER policy the user goes straight to content, even when the account flow is
        // on.
        assertEquals("content", routeWith(RoadblockVisibilityPolicy.NEVER, accountFlow = true))
        assertEquals("roadblock", routeWith(RoadblockVisibilityPolicy.ALWAYS_WHEN_UNAUTHORIZED, accountFlow = false))
        // When the roadblock is required, the account-flow flag decides between account connection
        // and the roadblock.
        assertEquals("account", routeWith(RoadblockVisibilityPolicy.ALWAYS_WHEN_UNAUTHORIZED, accountFlow = true))
        assertEquals("roadblock", routeWith(RoadblockVisibilityPolicy.FOR_FIRST_TIME_USER, accountFlow = false))
        // FOR_FIRST_TIME_USER shows the roadblock only to a user who has not been initialized
        // before.
        assertEquals("content", routeWith(RoadblockVisibilityPolicy.FOR_FIRST_TIME_USER, false, initializedBefore = true))

        val authorized = RecordingNavigation()
        // An authorized user goes to content through the given navigation; the auth-flow Lazy
        // throws if it is ever read.
        InitialNavigationControllerImpl({ authorized }, Lazy { error("no auth flow for a user who may watch") })
            .handleInitializationFinished(InitializationInfo.Authorized(null, null, "store"))
        assertEquals(listOf("content"), authorized.calls)
    }

    private fun useCase(baseUrl: String, displayGdpr: Boolean = false): InitializeApplicationUseCase {
        // Set before the URL configuration and network services are built, so the requests they
        // make go to baseUrl.
        System.setProperty(BASE_URL, baseUrl)
        // One country holder is shared by the URL configuration and the loader, so the country the
        // loader fetches can shape the configuration URL.
        val countryCode = CountryCodeReferenceHolder()
        val urlConfiguration = NeutronUrlConfiguration(
            app.resources, app.devSettings, VersionNameProvider(app.appLocalConfig), countryCode, app.flavorConfig,
            app.devSettings, PlatformProviderImpl(DeviceTypeResolverImpl(app)), emptySet()
        )
        // The loader fetches the country and the configuration through the repository, then stores
        // the configuration in the test's holder and publishes it through the test's publisher.
        val loader = NeutronStartupLoader(repository(), ConfigurationUrlProvider(urlConfiguration), countryCode, appConfiguration, configurationPublisher)
        val authCheck = object : AuthCheckUseCase {
            override fun execute(performAuthorizationCheck: Boolean): Single<OperationResult<AuthCheckInfo, NetworkErrorModel>> =
                Single.fromCallable {
                    authChecks++
                    OperationResult.Success(unauthorized())
                }
        }
        val usingIntent = object : AuthUsingIntentUseCase {
            override fun execute(initialIntent: Intent): Single<OperationResult<IntentResult, NetworkErrorModel>> =
                Single.just(OperationResult.Success(IntentResult(initialIntent, false)))
        }
        val noContent = object : GetSingleContentUseCase {
            // Any content lookup for a deep link fails, carrying the requested mgid.
            override fun execute(mgid: String) = Single.error<com.quadafen.playplex.main.model.CoreModel>(IllegalStateException(mgid))
        }
        // Parts that the start path under test does not need get no-op or empty versions.
        // displayGdpr goes into SplashConfig and decides whether the consent step runs.
        return InitializeApplicationUseCase(
            Lazy { authCheck }, consent, Lazy { DeeplinkInitializer(noContent) }, loader,
            Lazy { object : GetAuthPickerDetailsUseCase { override fun execute() = Single.just(AuthPickerDetailsResult()) } },
            Lazy { MigrateVersionUseCaseImpl(NopMigrateAccountsUseCaseImpl(), NopMigrateSubscriptionUseCaseImpl()) },
            Lazy { PerformOnlySynchronousPostInitializationUseCase(emptySet()) }, SplashConfig(displayGdpr),
            Lazy { usingIntent }, Lazy { object : AuthSuiteEventsPublisher { override fun startPublishing() = Unit } },
            DeeplinkDataFactory(IntentFactory())
        )
    }

    /**
     * Network services are built the way the app's core module builds them, so the repository's
     * requests really go over HTTP to the server.
     */
    private fun repository() = ContentMappers().repository(
        CoreModule.provideRetrofitNetworkServicesFactory(app.resources, app, app.devSettings, DefaultHttpClientFactory(), Gson())
            .create(API::class)
    )

    /**
     * An unauthorized, expired user with no account or subscription data.
     */
    private fun unauthorized() = AuthCheckInfo.Unauthorized(
        deviceId = "device-1", profileId = null, isLoggedInWithRalleriaAccount = false, contentAccessMethod = null,
        accountId = null, authExpireState = AuthExpireState.EXPIRED, checkedAt = null, cobranding = null,
        subscriptionDetails = null, promoCodeDetails = null
    )

    /**
     * Only the policy and the account-flow flag vary; the other roadblock flags and all logos stay
     * fixed for every route.
     */
    private fun authConfig(policy: RoadblockVisibilityPolicy, accountFlow: Boolean) = AuthConfig(
        AuthSuiteClientId(""), "", AuthRoadblockConfig(policy, RoadblockType.SCREEN, accountFlow, false, true, false, false, false),
        LogoSchema.WHITE, LogoSchema.WHITE, LogoSchema.WHITE, LogoSchema.WHITE, false
    )

    private fun ContentServer.awaitRequests(count: Int) {
        // Polls up to 50 times, 100 ms apart; if the count is never reached it returns silently,
        // and the following assertions fail.
        repeat(50) { if (requests().size >= count) return; Thread.sleep(100) }
    }

    /** Records where the app was sent. */
    private class RecordingNavigation : ContentNavigationController {
        /**
         * Each navigation appends its name, so a test can check both the target and the number of
         * calls.
         */
        val calls = mutableListOf<String>()
        /**
         * No deep link is handed to the controllers.
         */
        override val initialDeepLinkData: DeeplinkData? = null
        override fun navigateToContent(deepLinkData: DeeplinkData?, successfulSignIn: SuccessfulSignIn?, fromProfiles: Boolean, clearStack: Boolean) {
            calls += "content"
        }
        override fun navigateToRoadblock(deeplinkData: DeeplinkData?, authPickerDetailsResult: AuthPickerDetailsResult?) {
            calls += "roadblock"
        }
        override fun navigateToPicker(deepLinkData: DeeplinkData?, authPickerDetailsResult: AuthPickerDetailsResult?) {
            calls += "picker"
        }
        override fun navigateToAccountConnect(deepLinkData: DeeplinkData?) {
            calls += "account"
        }
    }

    private companion object {
        const val BASE_URL = "neutron.content.baseUrl"
    }
}
