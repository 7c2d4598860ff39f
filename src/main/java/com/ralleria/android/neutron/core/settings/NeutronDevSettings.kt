/*
 * Holds developer overrides for a debug build and exposes each one through the override interfaces
 * the class implements, so other modules read a single object. Almost every setting is a property
 * delegated to NeutronDevSettingsPref or NeutronDevSettingsNullablePref, which read and write one
 * shared preferences key on each access, so values survive restarts and take effect on the next
 * read. Several defaults come from FlavorConfig at construction. Some overridden query methods
 * return a stored flag instead of the value passed in, and getAuthEnvironment derives the auth
 * environment from the feed type except for localhost.
 */
package com.ralleria.android.neutron.core.settings

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.ralleria.android.neutron.modulesapi.auth.ShowCardsWelcomeScreenOverrider
import com.ralleria.android.neutron.modulesapi.auth.ShowWinbackSubscriptionOverrider
import com.ralleria.android.neutron.modulesapi.bala.ShowBalaOverrider
import com.ralleria.android.neutron.modulesapi.chromecast.CastConnectConfigOverrider
import com.ralleria.android.neutron.modulesapi.core.BrandOverrideProvider
import com.ralleria.android.neutron.modulesapi.core.CountryCodeOverrideProvider
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.dev.ApiType
import com.ralleria.android.neutron.modulesapi.dev.AuthOverrider
import com.ralleria.android.neutron.modulesapi.dev.AuthRoadblockOverrider
import com.ralleria.android.neutron.modulesapi.game.NogginGameDomainOverrider
import com.ralleria.android.neutron.modulesapi.player.configuration.TopazDpCheckOverrider
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPictureConfigOverrider
import com.ralleria.android.neutron.modulesapi.settings.PremiumSettingsConfigOverrider
import com.ralleria.android.neutron.modulesapi.tabletlandscapeorientation.TabletLandscapeOrientationConfigOverrider
import com.ralleria.android.neutron.modulesapi.update.ShowUpdateOverlayOverrider
import com.quadafen.playplex.settings.dev.AuthEnvironment
import com.quadafen.playplex.settings.dev.CommonDevSettings
import com.quadafen.playplex.settings.dev.DebugDevSettings
import com.quadafen.util.SharedPreferencesHolder

import timber.log.Timber

/**
 * The sharedPreferences parameter is only handed to DebugDevSettings; the property below takes its
 * value from super.getPrefs(), not from this parameter directly.
 */
class NeutronDevSettings(appContext: Context, flavorConfig: FlavorConfig, sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext)) : DebugDevSettings(sharedPreferences, appContext.resources) , AuthRoadblockOverrider,
    SharedPreferencesHolder, CountryCodeOverrideProvider, ShowBalaOverrider, ShowUpdateOverlayOverrider, NogginGameDomainOverrider, ShowWinbackSubscriptionOverrider, CommonDevSettings, ShowCardsWelcomeScreenOverrider, BrandOverrideProvider,
    CastConnectConfigOverrider, PremiumSettingsConfigOverrider, TopazDpCheckOverrider, PictureInPictureConfigOverrider, TabletLandscapeOrientationConfigOverrider, AuthOverrider {

    /**
     * Must stay above every delegated property. Each NeutronDevSettingsPref delegate reads
     * sharedPreferences when it is built, and property initializers run in declaration order.
     */
    override val sharedPreferences: SharedPreferences = super.getPrefs()

    var skipAuthRoadblock: Boolean by NeutronDevSettingsPref("skipAuthRoadblock", false)
    override var leakCanaryEnabled: Boolean by NeutronDevSettingsPref("leakCanaryEnabled", false)
    var contentDescriptionForDebugEnabled: Boolean by NeutronDevSettingsPref("contentDescriptionForDebugEnabled", true)
    var canSkipSubscriptionScreen: Boolean by NeutronDevSettingsPref("canSkipSubscriptionScreen", false)
    override var showWinbackForSubscribedUsers: Boolean by NeutronDevSettingsPref("showWinbackForSubscribedUsers", false)

    override var isAuthDefault: Boolean by NeutronDevSettingsPref("isAuthDefault", true)

    /**
     * Stored under "isAuthorized", not the property name; the key string is what persists, so
     * changing it leaves values saved under the old key unread.
     */
    override var isSubscribed: Boolean by NeutronDevSettingsPref(key = "isAuthorized", defaultValue = false)

    override var isLoggedIn: Boolean by NeutronDevSettingsPref("isLoggedIn", false)

    /**
     * Keys here and below need not match property names (showBalaDialog, showForceUpdateDialog,
     * enableNogginGameDomain), so search by key when tracing stored values.
     */
    override var forceShowingBala: Boolean by NeutronDevSettingsPref("showBalaDialog", false)

    override var forceShowingUpdateOverlay: Boolean by NeutronDevSettingsPref("showForceUpdateDialog", false)

    override var forceUsingNogginGameDomain: Boolean by NeutronDevSettingsPref("enableNogginGameDomain", false)

    var vpnPlaybackBlockedOverride: Boolean by NeutronDevSettingsPref("vpn_playback_blocked_override", false)

    var dopplerEnabled: Boolean by NeutronDevSettingsPref("dopplerEnabled", false)

    var enableAccountsForSubscribers: Boolean by NeutronDevSettingsPref("enableAccountsForSubscribers", false)

    /**
     * The default is read from flavorConfig once, when the delegate is built, and is returned only
     * while no value is stored under the key.
     */
    override var countryCodeOverride: String by NeutronDevSettingsPref(key = "countryCodeOverride", defaultValue = flavorConfig.countryDetectionConfig.defaultDebugCountryCode)

    var logsReportingOverride: Boolean by NeutronDevSettingsPref(key = "logsReporting", defaultValue = false)

    /**
     * An empty string is the filter until a value is saved; getReportingLogsFilter returns this
     * value as is.
     */
    var logsReportingFilterOverride: String by NeutronDevSettingsPref(key = "logsReportingfilter", defaultValue = "")

    override fun toggleLogsReportingCalls(enabled: Boolean) {
        // The super<CommonDevSettings> form selects that interface's implementation among the
        // several supertypes.
        super<CommonDevSettings>.toggleLogsReportingCalls(enabled)
    }

    /**
     * For example, with the test brand enabled, "brand" becomes "brand-test"; otherwise the name
     * passes through unchanged.
     */
    override fun getBrandOverrideIfEnabled(originalBrandName: String): String =
        if (isTestBrandOverrideEnabled) originalBrandName + "-test" else originalBrandName

    /**
     * Fixed at construction from flavorConfig, unlike the stored settings, so no preference write
     * changes it.
     */
    override val defaultApiType: ApiType = flavorConfig.defaultApiType

    override var isTestBrandOverrideEnabled: Boolean by NeutronDevSettingsPref(key = "testBrandEnabled", defaultValue = false)

    override var tabletLandscapeOrientationEnabled: Boolean by NeutronDevSettingsPref(key = "tabletLandscapeScreenOrientationEnabled", defaultValue = flavorConfig.tabletLandscapeOrientationConfig.tabletLandscapeOrientationEnabled)

    /**
     * Any feed type other than LOCALHOST maps through NeutronApiType to a bound environment, so
     * the superclass implementation is used only for LOCALHOST.
     */
    override fun getAuthEnvironment(): AuthEnvironment {
        val feedType = getFeedType()
        if(isAuthEnvironmentBoundToFeedType(feedType)) {
            val authEnvironment = NeutronApiType.fromApiType(feedType).authEnvironment
            Timber.d("Getting bound auth environment $authEnvironment")
            return authEnvironment
        }
        return super.getAuthEnvironment()
    }

    private fun isAuthEnvironmentBoundToFeedType(apiType: ApiType): Boolean {
        return apiType != ApiType.LOCALHOST
    }

    /**
     * The answer comes only from the stored logsReporting flag, which defaults to false; the
     * defaultValue argument does not affect the result.
     */
    override fun isReportingLogsButtonEnabled(defaultValue: Boolean): Boolean {
        return logsReportingOverride
    }

    override fun getReportingLogsFilter(): String {
        return logsReportingFilterOverride
    }

    var appChannelEnabled: Boolean by NeutronDevSettingsPref(key = "appChannelEnabled", defaultValue = false)

    /**
     * Same pattern: the stored appChannelEnabled flag decides, whatever defaultValue the caller
     * passes.
     */
    override fun isAppChannelEnabled(defaultValue: Boolean): Boolean {
        return appChannelEnabled
    }

    var playNextChannelEnabled: Boolean by NeutronDevSettingsPref(key = "playNextChannelEnabled", defaultValue = false)

    /**
     * Returns the stored playNextChannelEnabled flag regardless of defaultValue.
     */
    override fun isPlayNextChannelEnabled(defaultValue: Boolean): Boolean {
        return playNextChannelEnabled
    }

    override var castConnectEnabled: Boolean by NeutronDevSettingsPref(key = "castConnectEnabled", defaultValue = false)

    /**
     * Nullable so callers can tell "never set" (null) from an explicit false; assigning null
     * removes the key.
     */
    override var useCardsWelcomeScreen: Boolean? by NeutronDevSettingsNullablePref<Boolean>("useCardsWelcomeScreen")

    override var premiumSettingsEnabled: Boolean by NeutronDevSettingsPref(key = "premiumSettingsEnabled", defaultValue = flavorConfig.premiumSettingsConfig.premiumSettingsEnabled)

    override var topazDpCheckEnabled: Boolean by NeutronDevSettingsPref("topazDpCheckEnabled", false)

    /**
     * Stored under "useRoadblockAccountFlow"; null while unset, as with useCardsWelcomeScreen.
     */
    override var enableAuthRoadblockAccountFlow: Boolean? by NeutronDevSettingsNullablePref<Boolean>("useRoadblockAccountFlow")

    var isOverlayFromNeutron: Boolean by NeutronDevSettingsPref("isOverlayFromNeutron", false)

    override var pictureInPictureEnabled: Boolean by NeutronDevSettingsPref("pictureInPictureEnabled", false)
}
