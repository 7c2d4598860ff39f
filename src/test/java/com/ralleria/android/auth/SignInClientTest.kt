/*
 * Builds the sign-in client from its repositories, use cases and module factory, all over one
 * sign-in service for the kids group, and checks the outcomes a user can reach. The auth check
 * asks the access authorization and content access status use cases through the Rx operations,
 * then stores the result in the repository and publishes it. The tests compare these three views
 * of the latest check. A device signs in through the provider's web page, an activation code
 * entered on another screen, or a single sign-on intent, and each sign-in is followed by a fresh
 * check.
 */
package com.ralleria.android.auth

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.quadafen.util.OperationResult
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.activationcode.model.ActivationCodeStatusEntity.SignInStatus
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.auth.api.toRx
import com.ralleria.android.auth.internal.AuthSuiteOperationsImpl
import com.ralleria.android.auth.internal.accessauthorization.repository.GroupAccessAuthorizationRepositoryImpl
import com.ralleria.android.auth.internal.accesssettings.repository.AccessFlowsRootsResultRepositoryImpl
import com.ralleria.android.auth.internal.accessstatus.repository.ContentAccessStatusRepositoryImpl
import com.ralleria.android.auth.internal.base.network.errors.NetworkErrorIdentifier
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverterImpl
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.ralleria.android.auth.internal.dagger.AuthModule
import com.ralleria.android.auth.internal.dropaccess.repository.DropContentAccessRepositoryImpl
import com.ralleria.android.auth.internal.edentoken.repository.EdenReportingTokenRepositoryImpl
import com.ralleria.android.auth.internal.mediatoken.repository.MediaTokenRepositoryImpl
import com.ralleria.android.auth.internal.mvpd.client.MvpdWebLoginClientImpl
import com.ralleria.android.auth.internal.mvpd.customtabs.CustomTabMainActivity
import com.ralleria.android.auth.internal.mvpd.customtabs.UrlLauncher
import com.ralleria.android.auth.internal.mvpd.model.MvpdWebLoginContract
import com.ralleria.android.auth.internal.mvpd.repository.ErrorCodeParserImpl
import com.ralleria.android.auth.internal.mvpd.repository.WebLoginRedirectUrlParser
import com.ralleria.android.auth.internal.mvpdsso.IntentToSsoDeepLinkConverter
import com.ralleria.android.auth.internal.mvpdsso.MvpdSsoLoginServiceImpl
import com.ralleria.android.auth.internal.streamconcurency.repository.StreamConcurrencyRepositoryImpl
import com.ralleria.android.auth.internal.subscription.repository.SubscriptionDetailsRepositoryImpl
import com.ralleria.android.auth.internal.mvpd.MvpdWebLoginError
import com.ralleria.android.auth.internal.mvpd.MvpdWebLoginSuccess
import com.ralleria.android.neutron.auth.usecase.check.AccessAuthorizationStatusUseCase
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoRepositoryImpl
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.check.AuthUsingIntentUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.check.ContentAccessStatusUseCase
import com.ralleria.android.neutron.auth.usecase.deeplinks.SsoDeeplinkParser
import com.ralleria.android.auth.api.initialization.model.AuthSuiteClientId
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig
import com.ralleria.android.neutron.modulesapi.roadblock.RoadblockType
import com.quadafen.playplex.domain.model.RoadblockVisibilityPolicy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.signin.SignInService

/** The sign-in client's jobs, wired as AuthModule wires them, against the sign-in service stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInClientTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The client id, auth group, roadblock settings and logo schemas feed the access use cases,
     * and the service is created for this same group.
     */
    private val authConfig = AuthConfig(
        AuthSuiteClientId("neutron"), "kids",
        AuthRoadblockConfig(RoadblockVisibilityPolicy.NEVER, RoadblockType.SCREEN, false, false, true, false, false, false),
        LogoSchema.WHITE, LogoSchema.WHITE, LogoSchema.WHITE, LogoSchema.WHITE, false
    )
    private val service = SignInService(authConfig.authGroup)
    /**
     * One converter serves the result mapper, the single sign-on login service and the provider
     * operations, so server errors map to the same NetworkErrorModel everywhere.
     */
    private val converter = NetworkErrorModelConverterImpl(NetworkErrorIdentifier())
    private val mapper = NetworkResultMapper(converter)
    /**
     * Eight repositories, each over the service and the mapper, make up the operations; toRx
     * exposes them to the Rx-based use cases.
     */
    private val operations = AuthSuiteOperationsImpl(
        ContentAccessStatusRepositoryImpl(service, mapper), GroupAccessAuthorizationRepositoryImpl(service, mapper),
        DropContentAccessRepositoryImpl(service, mapper), MediaTokenRepositoryImpl(service, mapper),
        EdenReportingTokenRepositoryImpl(service, mapper), AccessFlowsRootsResultRepositoryImpl(service, mapper),
        SubscriptionDetailsRepositoryImpl(service, mapper), StreamConcurrencyRepositoryImpl(service, mapper)
    ).toRx()
    /**
     * The repository keeps the latest check result, which the tests read through
     * latestAuthCheckInfo and isLatestAuthCheckInfoAuthorized.
     */
    private val repository = AuthCheckInfoRepositoryImpl.create(app)
    private val published = AuthCheckInfoSharedStatePublisher()
    private val authCheck = AuthCheckUseCaseImpl(
        AccessAuthorizationStatusUseCase(operations, authConfig), ContentAccessStatusUseCase(operations, authConfig), repository, published
    )
    private val mvpdOperations = AuthModule.provideMvpdOperations(
        app, service, mapper, MvpdSsoLoginServiceImpl(IntentToSsoDeepLinkConverter(), service, converter), converter
    )

    /**
     * Any result other than Success fails the cast, and so fails the test.
     */
    private fun checkedAccess() = (authCheck.execute().blockingGet() as OperationResult.Success).data

    @Test
    fun `a signed-out device is unauthorized, and a provider sign-in on the provider's page authorizes it`() {
        assertTrue(checkedAccess() is AuthCheckInfo.Unauthorized)
        // The check stores its result even when the device is unauthorized.
        assertTrue(repository.latestAuthCheckInfo is AuthCheckInfo.Unauthorized)

        val contract = MvpdWebLoginContract(WebLoginRedirectUrlParser(ErrorCodeParserImpl()), service, UrlLauncher(app), converter)
        val pageUrl = runBlocking {
            // The page URL for a provider code includes that code.
            com.ralleria.android.auth.internal.mvpd.repository.AuthenticationUrlRepositoryImpl(app, service).getAuthenticationUrl("cabletown")
        }
        assertTrue(pageUrl.contains("cabletown"))
        fun submit(password: String) = runBlocking {
            // The service acts as the provider's page and returns the callback URL. The contract
            // parses that URL as if the browser tab had finished with it, and first takes the
            // single result.
            val callback = service.submitProviderSignInPage("cabletown", "viewer", password)
            contract.parseResult(Activity.RESULT_OK, Intent().putExtra(CustomTabMainActivity.EXTRA_URL, callback)).first()
        }

        // A wrong password comes back as a server AUTHENTICATION_FAILED wrapped in a web-login
        // network error, and the device stays unauthorized.
        assertEquals(
            OperationResult.Error(MvpdWebLoginError.NetworkError(NetworkErrorModel.ServerResponse(AuthSuiteBackendError.Code.AUTHENTICATION_FAILED))),
            submit("wrong")
        )
        assertTrue(checkedAccess() is AuthCheckInfo.Unauthorized)

        assertEquals(OperationResult.Success(MvpdWebLoginSuccess()), submit("viewer-pass"))
        val access = checkedAccess() as AuthCheckInfo.Authorized
        // The provider code cabletown is shown with the cobranding name Cabletown.
        assertEquals("Cabletown", (access.contentAccessMethod as ContentAccessMethod.Mvpd).cobranding.name)
        assertTrue(repository.isLatestAuthCheckInfoAuthorized())
        // The published state's first value equals the result just checked.
        assertEquals(access, published.latestAuthCheckInfoObservable.blockingFirst())

        // Dropping all content access makes the next check unauthorized again.
        operations.dropAllContentAccess().blockingGet()
        assertTrue(checkedAccess() is AuthCheckInfo.Unauthorized)
    }

    @Test
    fun `an activation code entered on a second screen signs the device in`() = runBlocking {
        // Activation data is requested for provider skyline with no earlier data, and the code is
        // activated before observation begins.
        val data = (mvpdOperations.getActivationData(null, "skyline") as OperationResult.Success).data
        service.activateOnSecondScreen(data.activationCode, "skyline", "family", "family-pass")

        // toList returns only when the status flow completes, so a single SUCCESS update means the
        // flow ends at success.
        val updates = mvpdOperations.observeActivationCodeStatus(data.activationCode, LogoSchema.WHITE).toList()
        assertEquals(listOf(SignInStatus.SUCCESS), updates.map { (it as OperationResult.Success).data.signInStatus })
        assertTrue(checkedAccess() is AuthCheckInfo.Authorized)
    }

    @Test
    fun `a provider's sign-on link signs in and opens its content, other intents pass through`() {
        // The use case works on the Rx form of the provider operations and reads intents with the
        // SSO deeplink parser.
        val useCase = AuthUsingIntentUseCaseImpl(mvpdOperations.toRx(), SsoDeeplinkParser())
        val plain = Intent(Intent.ACTION_MAIN)
        val passed = (useCase.execute(plain).blockingGet() as OperationResult.Success).data
        // A non-SSO intent comes back unprocessed.
        assertEquals(false, passed.processedSSODeeplink)

        val token = service.issueSsoToken("cabletown", "viewer", "viewer-pass")
        // The SSO link carries the provider code, a one-time token and the content path as extras.
        val sso = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("neutron://sso")).putExtra("mvpdCode", "cabletown").putExtra("ssoToken", token).putExtra("params", "series/42")
        val processed = (useCase.execute(sso).blockingGet() as OperationResult.Success).data
        assertTrue(processed.processedSSODeeplink)
        assertEquals("neutron://series/42", processed.intent.data.toString())
        assertTrue(checkedAccess() is AuthCheckInfo.Authorized)

        // The token is spent: a second use is refused.
        assertEquals(
            OperationResult.Error(NetworkErrorModel.ServerResponse(AuthSuiteBackendError.Code.INVALID_TOKEN)),
            useCase.execute(sso).blockingGet()
        )
    }
}
