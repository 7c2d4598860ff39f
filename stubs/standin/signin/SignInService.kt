// Stand-in for the sign-in service (accounts, TV-provider and store access, tokens): the real one can't be had.
package standin.signin

import com.ralleria.android.auth.api.accesssettings.model.AccessFlowRoot
import com.ralleria.android.auth.api.accessstatus.model.Cobranding
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.accessstatus.model.SubscriptionStatus
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenInputEntity
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenResponse
import com.ralleria.android.auth.api.sdkintegration.model.RawResponse
import com.ralleria.android.auth.api.subscription.model.StreamingDevicesResponseEntity
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.ralleria.android.auth.internal.accessauthorization.boundary.GroupAccessAuthorizationProvider
import com.ralleria.android.auth.internal.accesssettings.repository.AccessFlowRootsRepository
import com.ralleria.android.auth.internal.accessstatus.boundary.ContentAccessStatusProvider
import com.ralleria.android.auth.internal.base.network.errors.AuthSuiteBackendException
import com.ralleria.android.auth.internal.dropaccess.repository.DropContentAccessService
import com.ralleria.android.auth.internal.edentoken.repository.EdenReportingTokenResponseRepository
import com.ralleria.android.auth.internal.mediatoken.repository.MediaTokenResponseRepository
import com.ralleria.android.auth.internal.streamconcurency.repository.StreamConcurrencyService
import com.ralleria.android.auth.internal.subscription.repository.SubscriptionDetailsResponseRepository
import org.threeten.bp.Instant
import java.util.UUID

/**
 * Answers the sign-in client's calls from the accounts it holds: this device's id, the access methods
 * granted to it (an account sign-in, a TV provider, a store purchase registered here), and nothing
 * else. A fresh service holds no access, so the device starts signed out and unpaid.
 */
class SignInService(private val authGroup: String) :
    ContentAccessStatusProvider,
    GroupAccessAuthorizationProvider,
    DropContentAccessService,
    MediaTokenResponseRepository,
    EdenReportingTokenResponseRepository,
    AccessFlowRootsRepository,
    SubscriptionDetailsResponseRepository,
    StreamConcurrencyService {

    /** A TV provider the service knows, with the users it can sign in. */
    class Provider(val code: String, val name: String, val users: Map<String, String>)

    val deviceId: String = UUID.randomUUID().toString()
    val providers: List<Provider> = listOf(
        Provider("cabletown", "Cabletown", mapOf("viewer" to "viewer-pass")),
        Provider("skyline", "Skyline TV", mapOf("family" to "family-pass"))
    )
    private val accessMethods = mutableListOf<ContentAccessMethod>()
    private var accountId: String? = null

    @Synchronized
    fun grantedMethods(): List<ContentAccessMethod> = accessMethods.toList()

    /** Signs this device in with a provider user; fails as the service does for a wrong user. */
    @Synchronized
    fun signInWithProvider(providerCode: String, user: String, password: String): ContentAccessMethod.Mvpd {
        val provider = providers.firstOrNull { it.code == providerCode } ?: fail(AuthSuiteBackendError.Code.UNSUPPORTED_PROVIDER)
        if (provider.users[user] != password) fail(AuthSuiteBackendError.Code.AUTHENTICATION_FAILED)
        val method = ContentAccessMethod.Mvpd(
            id = UUID.randomUUID().toString(),
            providerCode = provider.code,
            authorizedResourceGroups = setOf(authGroup),
            droppable = true,
            createdAt = Instant.now(),
            providerUserId = user,
            cobranding = Cobranding(provider.name, null)
        )
        accessMethods.removeAll { it is ContentAccessMethod.Mvpd }
        accessMethods += method
        return method
    }

    override suspend fun getRawAccessStatus(cobrandingLogoSchema: LogoSchema?): RawResponse<ContentAccessStatus> {
        val status = synchronized(this) { ContentAccessStatus(
            deviceId = deviceId,
            accessMethodsInUse = accessMethods.toList(),
            messages = emptyList(),
            subscriptionStatus = if (accessMethods.any { it is ContentAccessMethod.InAppPurchase }) SubscriptionStatus.ACTIVE else SubscriptionStatus.NONE,
            accountId = accountId
        ) }
        return RawResponse(status, status.toString())
    }

    override suspend fun getAccessAuthorizationForResourceGroup(resourceGroup: String) {
        if (resourceGroup != authGroup) fail(AuthSuiteBackendError.Code.INVALID_REQUEST)
    }

    override suspend fun dropContentAccess() = synchronized(this) {
        accessMethods.removeAll { it.droppable }
        accountId = null
    }

    override suspend fun getMediaToken(input: MediaTokenInputEntity): MediaTokenResponse {
        val method = grantedMethods().firstOrNull { input.authGroup in it.authorizedResourceGroups }
            ?: fail(AuthSuiteBackendError.Code.MISSING_PERMISSION)
        return MediaTokenResponse("${method.id}:${input.content.id}", method)
    }

    override suspend fun getEdenReportingToken(): String = "eden-$deviceId"

    override suspend fun getAccessFlowRoots(): List<AccessFlowRoot> = emptyList()

    override suspend fun getSubscriptionDetails(providerCode: String, providerUserId: String): SubscriptionDetailsResponse =
        fail(AuthSuiteBackendError.Code.NOT_FOUND)

    override suspend fun getDevices(): StreamingDevicesResponseEntity = StreamingDevicesResponseEntity()

    private fun fail(code: AuthSuiteBackendError.Code): Nothing = throw AuthSuiteBackendException(AuthSuiteBackendError(code))
}
