/*
 * Supplies the auth roadblock screen with its display values and turns its button presses into
 * events. All display values are fixed at construction from the roadblock config, the account-flow
 * config value and any screen data the provider holds. When the provider has no screen data, the
 * background, title and subtitle fall back to bundled resources. Each press handler first reports
 * the click to the reporter, where it does so, and then calls one of the SingleLiveEvent fields
 * that the screen observes through AuthRoadblockEventsPublisher.
 */
package com.ralleria.android.neutron.auth.ui.internal.roadblock

import androidx.lifecycle.ViewModel
import com.sybenia.shared.android.glide.integrationapi.ImageSource
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.auth.ui.R
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockConfigValueProvider
import com.ralleria.android.neutron.modulesapi.auth.RoadblockScreenDataProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig
import com.ralleria.android.neutron.modulesapi.roadblock.NeutronRoadblockScreen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AuthRoadblockViewModel @Inject constructor(
    private val reporter: AuthRoadblockReporter,
    private val roadblockConfig: AuthRoadblockConfig,
    roadblockConfigValueProvider: AuthRoadblockConfigValueProvider,
    roadblockScreenDataProvider: RoadblockScreenDataProvider
) : ViewModel(), AuthRoadblockEventsPublisher {

    /**
     * The events carry no payload (Void), so observers only learn that the action happened.
     */
    override val getStartedEvent = SingleLiveEvent<Void>()
    override val startUpsellEvent = SingleLiveEvent<Void>()
    override val signInEvent = SingleLiveEvent<Void>()
    override val closeEvent = SingleLiveEvent<Void>()

    val isAccountFlowEnabled: Boolean = roadblockConfigValueProvider.accountFlowEnabled

    val brandLogoVisible: Boolean = roadblockConfig.brandLogoVisible

    val singleLineTitle: Boolean = roadblockConfig.singleLineTitle

    /**
     * Read only once, at construction. A null here makes every value derived from it below take
     * its bundled fallback.
     */
    private val roadblockScreenData: NeutronRoadblockScreen? = roadblockScreenDataProvider.get()

    /**
     * Combines the remote background URL, which is null when there is no screen data, with the
     * bundled welcome drawable.
     */
    val welcomeScreenBackground: ImageSource = ImageSource.Builder()
        .remote(roadblockScreenData?.backgroundUrl)
        .local(R.drawable.auth_ui_welcome_image)
        .build()

    /**
     * Placeholder names filled in within the bundled title and subtitle strings.
     */
    val formattedTextMapping: Map<String, IText> = mapOf(
        "appName" to Text.of(R.string.auth_app_name),
        "brand" to Text.of(R.string.auth_brand_name)
    )

    /**
     * A server header is used as it is, without the mapping. Only the bundled title has its
     * placeholders filled.
     */
    val title: IText = roadblockScreenData?.header?.let { Text.of(it) } ?: Text.of(
        Text.of(R.string.d2c_entryroadblock_title),
        formattedTextMapping
    )

    /**
     * A server subheader gives a one-element array. Otherwise the three bundled paragraphs are
     * each formatted with the same mapping.
     */
    val subtitle: Array<IText> = roadblockScreenData?.subheader?.let { arrayOf(Text.of(it)) } ?: Text.of(
        arrayOf(
            Text.of(R.string.d2c_entryroadblock_description_1),
            Text.of(R.string.d2c_entryroadblock_description_2),
            Text.of(R.string.d2c_entryroadblock_description_3)
        ),
        formattedTextMapping
    )

    val abTestLabel: IText = Text.of(R.string.d2c_entryroadblock_ab_test_label)

    /**
     * A literal template whose two placeholders are replaced by the promo-image and brand-name
     * strings.
     */
    val promoImageAccessibilityDescription: IText = Text.of(
        Text.of("{promoImage} {brandName}"),
        mapOf(
            "promoImage" to Text.of(R.string.auth_promo_image),
            "brandName" to Text.of(R.string.brand_name_template)
        )
    )

    val brandImageAccessibilityDescription: IText = Text.of(R.string.brand_name_template)

    var closeButtonVisible = false
        private set

    fun onClosePressed() {
        closeEvent.call()
    }

    fun onGetStarted() {
        reporter.onGetStartedClicked()
        // The click is already reported, so both branches are counted the same. The flag only
        // chooses which event the screen receives.
        if (roadblockConfig.promoteWithDeeplinkEnabled) {
            startUpsellEvent.call()
        } else {
            getStartedEvent.call()
        }
    }

    fun onSignInClicked() {
        reporter.onSignInClicked()
        signInEvent.call()
    }
}
