/*
 * Keeps a shared AppContextData object filled with account, subscription and profile values by
 * subscribing to the auth-check stream and the current-profile stream. startUpdating opens two
 * subscriptions. Each published AuthCheckInfo is turned into string fields by the private get*
 * helpers, and each profile emission is reduced to a ProfileData whose three values are copied
 * across. setupVuidProvider subscribes to the same auth stream separately to hand out the device
 * id. Subscriptions are kept only through neverDispose, so nothing here ends them, and calling
 * startUpdating twice adds a second pair of writers to the same object.
 */
package com.ralleria.android.neutron.bento.internal.appcontextdata.updater

import com.sybenia.shared.datetime.DateMapper
import com.sybenia.shared.rx.neverDispose
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethodType
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsPaymentStatus
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.userprofiles.ProfilesInfo
import com.quadafen.android.bento.core.AppContextData
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AuthSuiteAppContextDataUpdater @Inject constructor(
    private val authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher,
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    private val currentUserProfileSharedStatePublisher: Lazy<CurrentUserProfileSharedStatePublisher>,
    private val dateMapper: Lazy<DateMapper>
) : BentoAppContextDataUpdater, BentoVuidProvider {

    /**
     * The two subscriptions write disjoint fields of the same appContextData, and their emissions
     * are not ordered against each other.
     */
    override fun startUpdating(appContextData: AppContextData) {
        authCheckInfoSharedStatePublisher.latestAuthCheckInfoObservable
            .subscribe { authCheckInfo -> setFieldValues(appContextData, authCheckInfo) }
            .neverDispose

        getProfileDataObservable()
            .subscribe {
                // Null values from ProfileData overwrite whatever these fields held before.
                appContextData.profileIdState = it.profileIdState
                appContextData.profileId = it.profileId
                appContextData.ageSubprofileId = it.ageSubprofileId
            }
            .neverDispose
    }

    private fun setFieldValues(appContextData: AppContextData, authCheckInfo: AuthCheckInfo) {
        // The label makes this@authCheckInfo refer to the AppContextData receiver, not the
        // parameter, so the left sides assign appContextData fields while the right sides read the
        // parameter.
        appContextData.apply authCheckInfo@{
            this@authCheckInfo.deviceId = authCheckInfo.deviceId
            this@authCheckInfo.accountId = authCheckInfo.accountId
            this@authCheckInfo.regStatus = getRegStatus(authCheckInfo)
            this@authCheckInfo.subscriptionId = getContentAccessMethodId(authCheckInfo)
            this@authCheckInfo.tveMvpd = getReportedMvpd(authCheckInfo)
            this@authCheckInfo.subscriptionStatus = getAuthorizationStatusValue(authCheckInfo)
            // Gets the same value as subscriptionStatus; the helper is simply evaluated twice.
            this@authCheckInfo.tveUsrStat = getAuthorizationStatusValue(authCheckInfo)
            this@authCheckInfo.subscriberState = getSubscriberStateValue(authCheckInfo)
            this@authCheckInfo.subscriptionSku = getSubscriptionSku(authCheckInfo)
            // Gives the text "true" or "false", or null when there are no subscription details or
            // cancelled is null.
            this@authCheckInfo.cancellationState =
                authCheckInfo.subscriptionDetails?.cancelled?.toString()
        }
    }

    /**
     * Passes the device id out as the vuid each time the latest auth check info is published.
     *
     * @param setVuid - Callback to pass out the vuid.
     */
    override fun setupVuidProvider(setVuid: (vuid: String) -> Unit) {
        // Runs the callback on every emission, even if the device id has not changed.
        authCheckInfoSharedStatePublisher.latestAuthCheckInfoObservable
            .subscribe { authCheckInfo ->
                setVuid(authCheckInfo.deviceId)
            }.neverDispose
    }

    private fun getCurrentProfileIdState(profile: ProfileOutput): String {
        return if (profile.isMainProfile) {
            "Main Profile"
        } else {
            "Sub Profile"
        }
    }

    private fun getRegStatus(authCheckInfo: AuthCheckInfo): String {
        // The login flag is reported as text, not as a Boolean.
        return if (authCheckInfo.isLoggedInWithRalleriaAccount) "true" else "false"
    }

    private fun getContentAccessMethodId(authCheckInfo: AuthCheckInfo): String {
        // The id is reported only for authorized or on-hold users, so an unauthorized user who
        // still has a content access method gets "No Subscription ID".
        if (isAuthorizedOrOnHold(authCheckInfo)) {
            return authCheckInfo.contentAccessMethod?.id ?: "No Subscription ID"
        }
        return "No Subscription ID"
    }

    private fun getReportedMvpd(authCheckInfo: AuthCheckInfo): String {
        // Uses the same gate as the subscription id, so unauthorized users always report "no
        // mvpd".
        return if (isAuthorizedOrOnHold(authCheckInfo)) getMvpd(authCheckInfo) else "no mvpd"
    }

    private fun isAuthorizedOrOnHold(authCheckInfo: AuthCheckInfo): Boolean {
        // Being on hold counts even when the info is not the Authorized subtype.
        return authCheckInfo is AuthCheckInfo.Authorized || authCheckInfo.isOnHold
    }

    private fun getAuthorizationStatusValue(authCheckInfo: AuthCheckInfo): String {
        // The first matching branch wins. For example, a subscription that is both cancelled and
        // on hold reports D2C_CANCELED, and an Authorized user in the billing grace period reports
        // D2C_GRACE_PERIOD. A null from getAuthorizationStatus or a null reportingValue becomes
        // "".
        return when {
            authCheckInfo.subscriptionDetails?.cancelled == true ->
                ReportingValues.AuthorizationStatus.D2C_CANCELED
            authCheckInfo.isOnHold ->
                ReportingValues.AuthorizationStatus.D2C_ON_HOLD
            authCheckInfo.subscriptionDetails?.inBillingGracePeriod == true ->
                ReportingValues.AuthorizationStatus.D2C_GRACE_PERIOD
            authCheckInfo is AuthCheckInfo.Authorized ->
                getAuthorizationStatus(authCheckInfo)
            else ->
                ReportingValues.AuthorizationStatus.NOT_SUBSCRIBED_OR_AUTHENTICATED
        }?.reportingValue ?: ""
    }

    private fun getMvpd(authCheckInfo: AuthCheckInfo): String {
        // If the type is MVPD but the object is not the Mvpd subclass, or has no cobranding, the
        // result falls through to "no mvpd", as it does for any other type.
        return when (authCheckInfo.contentAccessMethod?.type) {
            ContentAccessMethodType.MVPD ->
                (authCheckInfo.contentAccessMethod as? ContentAccessMethod.Mvpd)?.cobranding?.name
            ContentAccessMethodType.IN_APP_PURCHASE ->
                "Direct To Consumer"
            else -> null
        } ?: "no mvpd"
    }

    private fun getAuthorizationStatus(authorized: AuthCheckInfo.Authorized): ReportingValues.AuthorizationStatus? {
        // An unmatched type is logged and returns null, which the caller turns into an empty
        // string.
        return when (authorized.contentAccessMethod.type) {
            ContentAccessMethodType.IN_APP_PURCHASE ->
                if (authorized.subscriptionDetails?.paymentStatus == SubscriptionDetailsPaymentStatus.FREE_TRIAL) {
                    ReportingValues.AuthorizationStatus.D2C_FREE_TRIAL
                } else {
                    ReportingValues.AuthorizationStatus.D2C_SUBSCRIBED
                }
            ContentAccessMethodType.MVPD ->
                ReportingValues.AuthorizationStatus.TVE_AUTHENTICATED_USER
            ContentAccessMethodType.FREE_PREVIEW ->
                ReportingValues.AuthorizationStatus.PROMO_CODE_USER
            else -> null.also {
                Timber.e("The content access method type doesn't have matching reporting value: ${authorized.contentAccessMethod.type}")
            }
        }
    }

    private fun getSubscriberStateValue(authCheckInfo: AuthCheckInfo): String {
        // The when covers every enum value plus null, so adding a payment status will not compile
        // until it is handled here.
        return when (authCheckInfo.subscriptionDetails?.paymentStatus) {
            SubscriptionDetailsPaymentStatus.PAID -> "Paid"
            SubscriptionDetailsPaymentStatus.FREE_TRIAL -> "Free Trial"
            SubscriptionDetailsPaymentStatus.ON_HOLD -> "Not Applicable"
            null -> "Not Applicable"
        }
    }

    private fun getSubscriptionSku(authCheckInfo: AuthCheckInfo): String {
        val noSubscription = "No Subscription"
        // Branches on the runtime subclass; a free preview reports the promo code display name
        // when one exists.
        return when (authCheckInfo.contentAccessMethod) {
            is ContentAccessMethod.FreePreview -> authCheckInfo.promoCodeDetails?.displayName ?: noSubscription
            is ContentAccessMethod.InAppPurchase -> {
                // Re-reads the property and casts it safely, so a failed cast still falls back to
                // "No Subscription".
                val inAppPurchase = authCheckInfo.contentAccessMethod as? ContentAccessMethod.InAppPurchase
                inAppPurchase?.productId ?: noSubscription
            }
            else -> noSubscription
        }
    }

    /**
     * Falls back to the auth stream, with only the profile id, when the lazily obtained publisher
     * or its observable is null.
     */
    private fun getProfileDataObservable() =
        currentUserProfileSharedStatePublisher.get()?.latestProfilesInfoObservable
            ?.map {
                // For the EMPTY profiles info, the profile id is read synchronously from the
                // repository's latest auth info rather than from the stream, and the state and age
                // are cleared.
                if (it == ProfilesInfo.EMPTY) {
                    ProfileData(
                        profileId = authCheckInfoRepository.latestAuthCheckInfo.profileId,
                        profileIdState = null,
                        ageSubprofileId = null
                    )
                } else {
                    // A null current profile leaves all three fields null.
                    val profile = it.currentProfile
                    ProfileData(
                        profileId = profile?.id,
                        profileIdState = profile?.let { this@AuthSuiteAppContextDataUpdater.getCurrentProfileIdState(profile) },
                        ageSubprofileId = getSubprofileAge(profile)
                    )
                }
            } ?: authCheckInfoSharedStatePublisher.latestAuthCheckInfoObservable.map {
                ProfileData(
                    profileId = it.profileId,
                    profileIdState = null,
                    ageSubprofileId = null
                )
            }

    /**
     * Only kids profiles produce a value, the seconds since the date of birth as text; every other
     * profile, or a null one, gives null.
     */
    private fun getSubprofileAge(profile: ProfileOutput?) =
        profile
            ?.takeIf { it.isKidsProfile }
            ?.let {
                dateMapper.get().secondsSinceDate(it.customAttributes?.dateOfBirth)
            }
            ?.toString()

    /**
     * Carries the three profile fields from the map step to the subscriber that copies them into
     * AppContextData.
     */
    private data class ProfileData(
        val profileId: String?,
        val profileIdState: String?,
        val ageSubprofileId: String?
    )
}
