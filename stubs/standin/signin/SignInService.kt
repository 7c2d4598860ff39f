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
import com.ralleria.android.auth.api.accessstatus.model.MvpdDetailsEntity
import com.ralleria.android.auth.api.activationcode.model.ActivationCodeStatusEntity
import com.ralleria.android.auth.api.activationcode.model.ActivationDataEntity
import com.ralleria.android.auth.api.mvpd.model.ProviderEntity
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.ralleria.android.auth.internal.activationcode.gateway.ActivationCodeService
import com.ralleria.android.auth.internal.activationcode.model.ActivationDataInputEntity
import com.ralleria.android.auth.internal.mvpd.repository.AuthenticationUrlResponse
import com.ralleria.android.auth.internal.mvpd.repository.AuthenticationUrlResponseRepository
import com.ralleria.android.auth.internal.mvpd.repository.ProviderDetailsRepository
import com.ralleria.android.auth.internal.mvpd.repository.ProvidersListRepository
import com.ralleria.android.auth.internal.mvpd.repository.WebLoginAuthenticationRegistrator
import com.ralleria.android.auth.internal.mvpdsso.MvpdSsoLoginRegistrator
import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus
import com.ralleria.android.auth.account.ralleria.api.model.LoggedDeviceEntity
import com.ralleria.android.auth.account.ralleria.api.model.ProfileCustomAttributes
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.auth.account.ralleria.api.model.RalleriaAccountDetailsEntity
import com.ralleria.android.auth.account.ralleria.internal.RalleriaAccountService
import com.ralleria.android.auth.api.analytics.model.AnalyticsIdsInputEntity
import com.ralleria.android.auth.api.freepreview.model.PromoCodeDetails
import com.ralleria.android.auth.api.watchlist.model.WatchlistItem
import com.ralleria.android.auth.internal.accesstoken.boundary.AccessDataService
import com.ralleria.android.auth.internal.analytics.boundary.AnalyticsIdsService
import com.ralleria.android.auth.internal.freepreview.boundary.FreePreviewService
import com.ralleria.android.auth.internal.freepreview.model.FreePreviewStartResponseEntity
import com.ralleria.android.auth.internal.watchlist.boundary.DeleteWatchlistItemsBody
import com.ralleria.android.auth.internal.watchlist.boundary.WatchlistService
import standin.content.UserWatchlist
import com.ralleria.android.auth.api.accesssettings.model.AccessSettings
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.model.GooglePlayPurchaseItem
import com.ralleria.android.auth.inapppurchase.internal.model.register.store.amazon.AmazonPurchasesReceiptInfo
import com.ralleria.android.auth.inapppurchase.internal.register.boundary.PurchaseRegistrationService
import com.ralleria.android.auth.internal.accesssettings.repository.AccessSettingsRepository
import com.amazon.device.iap.PurchasingService
import com.android.billingclient.api.PlayBillingStandIn
import android.net.Uri
import android.util.Base64
import kotlinx.coroutines.delay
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
    StreamConcurrencyService,
    ProvidersListRepository,
    ProviderDetailsRepository,
    ActivationCodeService,
    AuthenticationUrlResponseRepository,
    WebLoginAuthenticationRegistrator,
    MvpdSsoLoginRegistrator,
    RalleriaAccountService,
    AccessDataService,
    FreePreviewService,
    WatchlistService,
    AnalyticsIdsService,
    AccessSettingsRepository,
    PurchaseRegistrationService {

    /** A TV provider the service knows, with the users it can sign in. */
    class Provider(val code: String, val name: String, val users: Map<String, String>)

    /**
     * An e-mail account the service knows, with its password and profiles (the first is the main one), and whether
     * its e-mail is verified (a sign-up's is not, until its owner opens the verification link).
     */
    class Account(
        var email: String,
        var password: String,
        val profiles: MutableList<ProfileOutput>,
        val marketingOptStatus: MarketingOptStatus = MarketingOptStatus.OPTED_OUT,
        var verified: Boolean = true
    ) {
        val id: String = UUID.randomUUID().toString()

        /** The other devices signed in to the account, as the device list shows them. */
        val devices: MutableList<LoggedDeviceEntity> = mutableListOf()
    }

    val deviceId: String = UUID.randomUUID().toString()
    val accounts: MutableList<Account> = mutableListOf(
        Account("parent@family.test", "Family-pass1", mutableListOf(newProfile("Parent", isMain = true)))
    )
    val providers: List<Provider> = listOf(
        Provider("cabletown", "Cabletown", mapOf("viewer" to "viewer-pass")),
        Provider("skyline", "Skyline TV", mapOf("family" to "family-pass"))
    )
    private val accessMethods = mutableListOf<ContentAccessMethod>()
    private val pendingRedirects = mutableMapOf<String, String>()
    private val authorizationCodes = mutableMapOf<String, Pair<String, String>>()
    private val activationCodes = mutableMapOf<String, Pair<Instant, Pair<String, String>?>>()
    private var accountId: String? = null
    private val refreshTokens = mutableMapOf<String, Int>()

    /** The e-mails that were sent a password reset link, oldest first. */
    val passwordResetMails: MutableList<String> = mutableListOf()

    /** The e-mails that a verification link was sent to again, in order. */
    val verificationMails: MutableList<String> = mutableListOf()

    /** The marketing ids this device sent last. */
    var analyticsIds: AnalyticsIdsInputEntity? = null
        private set

    @Synchronized
    fun grantedMethods(): List<ContentAccessMethod> = accessMethods.toList()

    /**
     * What a provider's sign-in page does when the user submits it: the callback address that the
     * page opens, with an authorization code, or with the error for a wrong user.
     */
    @Synchronized
    fun submitProviderSignInPage(mvpdCode: String, user: String, password: String): String {
        val redirect = pendingRedirects[mvpdCode] ?: fail(AuthSuiteBackendError.Code.INVALID_REQUEST)
        val provider = providers.firstOrNull { it.code == mvpdCode }
        if (provider?.users?.get(user) != password) return "$redirect?error=${AuthSuiteBackendError.Code.AUTHENTICATION_FAILED.backendValue}"
        val code = UUID.randomUUID().toString()
        authorizationCodes[code] = mvpdCode to user
        return "$redirect?code=${Uri.encode(code)}"
    }

    /** What the second screen does when the user enters the activation code and signs in there. */
    @Synchronized
    fun activateOnSecondScreen(activationCode: String, mvpdCode: String, user: String, password: String) {
        activationCodes[activationCode] ?: fail(AuthSuiteBackendError.Code.NOT_FOUND)
        signInWithProvider(mvpdCode, user, password)
        activationCodes[activationCode] = activationCodes.getValue(activationCode).first to (mvpdCode to user)
    }

    /** A sign-on token that a provider's app hands to this app in its link. */
    @Synchronized
    fun issueSsoToken(mvpdCode: String, user: String, password: String): String {
        val provider = providers.firstOrNull { it.code == mvpdCode } ?: fail(AuthSuiteBackendError.Code.UNSUPPORTED_PROVIDER)
        if (provider.users[user] != password) fail(AuthSuiteBackendError.Code.AUTHENTICATION_FAILED)
        return UUID.randomUUID().toString().also { authorizationCodes[it] = mvpdCode to user }
    }

    override suspend fun getMvpds(listType: ProvidersListRepository.MvpdsListType, logoSchema: LogoSchema, limit: Int?): ProvidersListEntity {
        val all = providers.map { ProviderEntity(it.code, it.name, null) }
        val listed = if (listType == ProvidersListRepository.MvpdsListType.TOP && limit != null) all.take(limit) else all
        return ProvidersListEntity(listed, all.size)
    }

    override suspend fun getDetails(mvpdCode: String, logoSchema: LogoSchema): MvpdDetailsEntity {
        val provider = providers.firstOrNull { it.code == mvpdCode } ?: fail(AuthSuiteBackendError.Code.NOT_FOUND)
        return MvpdDetailsEntity(provider.code, Cobranding(provider.name, null))
    }

    override suspend fun getAuthenticationUrl(mvpdCode: String, redirectUrl: String): AuthenticationUrlResponse {
        providers.firstOrNull { it.code == mvpdCode } ?: fail(AuthSuiteBackendError.Code.UNSUPPORTED_PROVIDER)
        synchronized(this) { pendingRedirects[mvpdCode] = redirectUrl }
        return AuthenticationUrlResponse("https://signin.standin.invalid/mvpd/$mvpdCode/login?redirect=${Uri.encode(redirectUrl)}")
    }

    override suspend fun registerWebAuthentication(mvpdCode: String, authorizationCode: String) = redeem(mvpdCode, authorizationCode)

    override suspend fun registerSsoLogin(mvpdCode: String, ssoToken: String) = redeem(mvpdCode, ssoToken)

    @Synchronized
    private fun redeem(mvpdCode: String, code: String) {
        val (codeMvpd, user) = authorizationCodes.remove(code) ?: fail(AuthSuiteBackendError.Code.INVALID_TOKEN)
        if (codeMvpd != mvpdCode) fail(AuthSuiteBackendError.Code.INVALID_TOKEN)
        grantProvider(providers.first { it.code == mvpdCode }, user)
    }

    override suspend fun generateActivationData(input: ActivationDataInputEntity): ActivationDataEntity {
        val code = (1..6).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString("")
        synchronized(this) { activationCodes[code] = Instant.now().plusSeconds(ACTIVATION_CODE_LIFETIME_S) to null }
        return ActivationDataEntity(code, "https://activate.standin.invalid/?code=$code")
    }

    /** Long-polls: answers once the status differs from the caller's last one, or after a while. */
    override suspend fun getActivationCodeStatus(
        activationCode: String,
        status: ActivationCodeStatusEntity.SignInStatus,
        logoSchema: LogoSchema
    ): ActivationCodeStatusEntity {
        val pollUntil = Instant.now().plusMillis(LONG_POLL_MS)
        while (true) {
            val current = currentActivationStatus(activationCode)
            if (current.signInStatus != status || Instant.now().isAfter(pollUntil)) return current
            delay(POLL_STEP_MS)
        }
    }

    @Synchronized
    private fun currentActivationStatus(activationCode: String): ActivationCodeStatusEntity {
        val (expiresAt, signedIn) = activationCodes[activationCode] ?: fail(AuthSuiteBackendError.Code.NOT_FOUND)
        return when {
            signedIn != null -> ActivationCodeStatusEntity(
                ActivationCodeStatusEntity.SignInStatus.SUCCESS,
                Cobranding(providers.first { it.code == signedIn.first }.name, null)
            )
            Instant.now().isAfter(expiresAt) -> ActivationCodeStatusEntity(ActivationCodeStatusEntity.SignInStatus.EXPIRED)
            else -> ActivationCodeStatusEntity(ActivationCodeStatusEntity.SignInStatus.NOT_STARTED)
        }
    }

    /** Signs this device in with a provider user; fails as the service does for a wrong user. */
    @Synchronized
    fun signInWithProvider(providerCode: String, user: String, password: String): ContentAccessMethod.Mvpd {
        val provider = providers.firstOrNull { it.code == providerCode } ?: fail(AuthSuiteBackendError.Code.UNSUPPORTED_PROVIDER)
        if (provider.users[user] != password) fail(AuthSuiteBackendError.Code.AUTHENTICATION_FAILED)
        return grantProvider(provider, user)
    }

    @Synchronized
    private fun grantProvider(provider: Provider, user: String): ContentAccessMethod.Mvpd {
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
            currentProfileId = accounts.firstOrNull { it.id == accountId }?.profiles?.firstOrNull()?.id,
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

    /** The other devices signed in to the signed-in account. */
    override suspend fun getDevices(): StreamingDevicesResponseEntity =
        synchronized(this) { StreamingDevicesResponseEntity(signedInAccount().devices.toList()) }

    /** Signs this device in to an account; a device that is signed in already is refused. */
    override suspend fun signIn(email: String, password: String) = synchronized(this) {
        if (accountId != null) fail(AuthSuiteBackendError.Code.INVALID_REQUEST)
        val account = accounts.firstOrNull { it.email.equals(email, ignoreCase = true) } ?: fail(AuthSuiteBackendError.Code.NOT_FOUND)
        if (account.password != password) fail(AuthSuiteBackendError.Code.AUTHENTICATION_FAILED)
        accountId = account.id
    }

    /** Mails a reset link to a known account; an unknown e-mail is refused. */
    override suspend fun resetPassword(email: String) = synchronized(this) {
        val account = accounts.firstOrNull { it.email.equals(email, ignoreCase = true) } ?: fail(AuthSuiteBackendError.Code.NOT_FOUND)
        passwordResetMails += account.email
        Unit
    }

    /** Records a verification mail to [email]'s account, or the signed-in account's when null. */
    override suspend fun resendVerificationEmail(email: String?) = synchronized(this) {
        val account = email?.let { accounts.firstOrNull { it.email.equals(email, ignoreCase = true) } ?: fail(AuthSuiteBackendError.Code.NOT_FOUND) }
            ?: signedInAccount()
        verificationMails += account.email
        Unit
    }

    /** The signed-in account's e-mail, and whether it is verified. */
    override suspend fun getAccountDetails() = synchronized(this) {
        signedInAccount().let { RalleriaAccountDetailsEntity(it.email, verified = it.verified) }
    }

    /** Moves the signed-in account to an e-mail that no account has, when the password is right. */
    override suspend fun changeEmail(newEmail: String, password: String) = synchronized(this) {
        val account = signedInAccount()
        if (account.password != password) fail(AuthSuiteBackendError.Code.AUTHENTICATION_FAILED)
        if (!EMAIL.matches(newEmail)) fail(AuthSuiteBackendError.Code.INVALID_EMAIL_FORMAT)
        if (accounts.any { it !== account && it.email.equals(newEmail, ignoreCase = true) }) fail(AuthSuiteBackendError.Code.DUPLICATED)
        account.email = newEmail
    }

    /** Sets a new password on the signed-in account when the current one is given right. */
    override suspend fun changePassword(currentPassword: String, newPassword: String) = synchronized(this) {
        val account = signedInAccount()
        if (account.password != currentPassword) fail(AuthSuiteBackendError.Code.AUTHENTICATION_FAILED)
        if (newPassword.length < 8) fail(AuthSuiteBackendError.Code.INVALID_PASSWORD_FORMAT)
        account.password = newPassword
    }

    override suspend fun getProfiles(): List<ProfileOutput> = synchronized(this) { signedInAccount().profiles.toList() }

    /** Adds a profile to the signed-in account; a profile needs a name. */
    override suspend fun createProfile(input: ProfileInput): ProfileOutput = synchronized(this) {
        val attributes = input.customAttributes
        if (attributes.profileName.isNullOrBlank()) fail(AuthSuiteBackendError.Code.INVALID_PROFILE_INPUT)
        ProfileOutput(UUID.randomUUID().toString(), false, input.isKidsProfile, attributes).also { signedInAccount().profiles += it }
    }

    /** Removes a profile of the signed-in account; the main profile stays. */
    override suspend fun deleteProfile(profileId: String) = synchronized(this) {
        val account = signedInAccount()
        val profile = account.profiles.firstOrNull { it.id == profileId } ?: fail(AuthSuiteBackendError.Code.NOT_FOUND)
        if (profile.isMainProfile) fail(AuthSuiteBackendError.Code.INVALID_REQUEST)
        account.profiles -= profile
        Unit
    }

    /** Opens an account under a new e-mail, with [profile] as its main profile, and signs this device in to it. */
    override suspend fun signUp(email: String, password: String, profile: ProfileInput, marketingOptStatus: MarketingOptStatus) =
        synchronized(this) {
            if (accounts.any { it.email.equals(email, ignoreCase = true) }) fail(AuthSuiteBackendError.Code.DUPLICATED)
            val attributes = profile.customAttributes
            val main = ProfileOutput(UUID.randomUUID().toString(), true, profile.isKidsProfile, attributes.copy(profileName = attributes.profileName ?: attributes.firstName))
            val account = Account(email, password, mutableListOf(main), marketingOptStatus, verified = false)
            accounts += account
            accountId = account.id
            main
        }

    /** Sets the details given in [input] on a profile of the signed-in account; the others stay. */
    override suspend fun updateProfile(profileId: String, input: ProfileInput) = synchronized(this) {
        val profiles = signedInAccount().profiles
        val index = profiles.indexOfFirst { it.id == profileId }.takeIf { it >= 0 } ?: fail(AuthSuiteBackendError.Code.NOT_FOUND)
        val old = profiles[index]
        val given = input.customAttributes
        val attributes = (old.customAttributes ?: ProfileCustomAttributes()).let {
            ProfileCustomAttributes(
                given.firstName ?: it.firstName, given.lastName ?: it.lastName, given.profileName ?: it.profileName,
                given.dateOfBirth ?: it.dateOfBirth, given.postalCode ?: it.postalCode
            )
        }
        old.copy(customAttributes = attributes).also { profiles[index] = it }
    }

    private fun signedInAccount(): Account =
        accounts.firstOrNull { it.id == accountId } ?: fail(AuthSuiteBackendError.Code.MISSING_PERMISSION)
    @Synchronized
    override fun generateAccessData(): AccessDataService.AccessData = issueTokens()

    @Synchronized
    override fun refreshAccessData(refreshToken: String): AccessDataService.AccessData {
        refreshTokens.remove(refreshToken) ?: fail(AuthSuiteBackendError.Code.INVALID_TOKEN)
        return issueTokens()
    }

    /** Signs this device out on the service's side: its refresh tokens stop working. */
    @Synchronized
    fun revokeTokens() = refreshTokens.clear()

    private fun issueTokens(): AccessDataService.AccessData {
        val expiry = Instant.now().epochSecond + TOKEN_LIFETIME_S
        val claims = Base64.encodeToString("{\"sub\":\"$deviceId\",\"exp\":$expiry}".toByteArray(), Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)
        val refreshToken = UUID.randomUUID().toString()
        refreshTokens[refreshToken] = refreshTokens.size
        return AccessDataService.AccessData("e30.$claims.${UUID.randomUUID()}", refreshToken)
    }

    override suspend fun startFreePreview(): FreePreviewStartResponseEntity = fail(AuthSuiteBackendError.Code.UNAVAILABLE)

    override suspend fun getPromoCodeDetails(providerUserId: String): PromoCodeDetails = fail(AuthSuiteBackendError.Code.NOT_FOUND)

    override suspend fun addToWatchlist(item: WatchlistItem) = UserWatchlist.add(item.contentId)

    override suspend fun watchlistItemContentIdExists(contentId: String) =
        WatchlistService.WatchlistItemExistence(UserWatchlist.contains(contentId))

    override suspend fun deleteWatchlistItemWithId(contentId: String) = UserWatchlist.removeAll(listOf(contentId))

    override suspend fun deleteWatchlistItemsWithId(body: DeleteWatchlistItemsBody) =
        UserWatchlist.removeAll(body.contentIds)

    override suspend fun sendAnalyticsIdentifiers(ids: AnalyticsIdsInputEntity) = synchronized(this) { analyticsIds = ids }

    /** The store products this app may sell. */
    val allowedProductIds = mutableListOf<String>()

    override suspend fun getAccessSettings() = synchronized(this) { AccessSettings(AccessSettings.InAppPurchaseSettings(allowedProductIds.toList())) }

    /** Grants access for the Play purchases that Google Play (its stand-in) holds under the given tokens. */
    override suspend fun registerGooglePlayPurchases(purchases: List<GooglePlayPurchaseItem>): BoughtSubscriptionsDetails {
        val verified = purchases.filter { item -> PlayBillingStandIn.purchases.any { it.purchaseToken == item.purchaseToken } }
        if (verified.isEmpty()) fail(AuthSuiteBackendError.Code.INVALID_REQUEST)
        return grantPurchases("GOOGLE_PLAY", verified.map { it.productId })
    }

    /** Grants access for the Amazon receipts that the Amazon store (its stand-in) holds. */
    override suspend fun registerAmazonPurchases(receipt: AmazonPurchasesReceiptInfo): BoughtSubscriptionsDetails {
        val verified = PurchasingService.receipts.filter { held -> receipt.purchases.any { it.receiptId == held.receiptId } }
        if (verified.isEmpty()) fail(AuthSuiteBackendError.Code.INVALID_REQUEST)
        return grantPurchases("AMAZON_APPSTORE", verified.map { it.sku })
    }

    override suspend fun registerChangePlan(oldPlanWillBeDiscardedToken: String, newPlanId: String) =
        fail(AuthSuiteBackendError.Code.UNAVAILABLE)

    @Synchronized
    private fun grantPurchases(store: String, productIds: List<String>): BoughtSubscriptionsDetails {
        accessMethods.removeAll { it is ContentAccessMethod.InAppPurchase }
        accessMethods += ContentAccessMethod.InAppPurchase(
            id = UUID.randomUUID().toString(),
            providerCode = store,
            authorizedResourceGroups = setOf(authGroup),
            droppable = false,
            createdAt = Instant.now(),
            providerUserId = deviceId,
            productId = productIds.first(),
            onHold = false,
            paymentStatus = null,
            inBillingGracePeriod = false
        )
        return BoughtSubscriptionsDetails(productIds)
    }

    private companion object {
        fun newProfile(name: String, isMain: Boolean = false) =
            ProfileOutput(UUID.randomUUID().toString(), isMain, false, ProfileCustomAttributes(profileName = name))

        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        const val ACTIVATION_CODE_LIFETIME_S = 600L
        const val TOKEN_LIFETIME_S = 3600L
        const val LONG_POLL_MS = 30_000L
        const val POLL_STEP_MS = 100L
    }

    private fun fail(code: AuthSuiteBackendError.Code): Nothing = throw AuthSuiteBackendException(AuthSuiteBackendError(code))
}
