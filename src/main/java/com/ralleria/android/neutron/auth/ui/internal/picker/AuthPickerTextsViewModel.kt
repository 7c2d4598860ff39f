/*
 * Builds the header, body and legal texts for the auth picker screen from the subscription
 * products passed to onProductsReceived. Each text is a LiveData mapped from the one private
 * skuItems source, so nothing is emitted until products arrive, and each new list recomputes all
 * three texts. Remote purchase descriptions from the app configuration replace the bundled string
 * resources only when the multiple-SKU flag is on. The eligible variant is used only if some
 * product has a promo offer. Tokens such as daysCount, price and duration are then filled into the
 * chosen template.
 */
package com.ralleria.android.neutron.auth.ui.internal.picker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.auth.ui.R
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.hasFreeTrialOffer
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.hasPromoOffer
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.PurchaseDescriptions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.threeten.bp.Period

@HiltViewModel
class AuthPickerTextsViewModel @Inject constructor(
    priceFormatter: MonetaryAmountFormatter,
    periodFormatter: PeriodFormatter,
    featureFlagValueProvider: FeatureFlagValueProvider,
    appConfigurationHolder: ReferenceHolder<AppConfiguration>
) : ViewModel() {

    /**
     * Single source for all three derived texts; it holds no value until onProductsReceived sets
     * it, so observers get nothing before that.
     */
    private val skuItems = MutableLiveData<List<NeutronSubscriptionDetailsEntity>>()

    val googlePlayErrorText: IText =
        Text.of(
            Text.of(R.string.auth_google_play_error),
            mapOf(
                "brandName" to Text.of(R.string.auth_brand_name)
            )
        )

    /**
     * Read once at construction together with the flag below, so this instance keeps these values
     * for its whole lifetime.
     */
    private val purchaseDescriptions: PurchaseDescriptions? = appConfigurationHolder.get().purchaseDescriptions
    private val multipleSkuEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.MULTIPLE_SKU)

    val headerText: LiveData<IText> =
        skuItems.map { products ->
            val isMultipleSkuWithPromoOffer = multipleSkuEnabled && purchaseDescriptions?.headerEligible != null && products.hasAnyPromoOffers()
            val isMultipleSkuWithoutPromoOffer = multipleSkuEnabled && purchaseDescriptions?.headerNotEligible != null

            val baseText = when {
                isMultipleSkuWithPromoOffer -> {
                    // The !! cannot fail here because the condition above already checked
                    // headerEligible for null, and purchaseDescriptions is a val.
                    Text.of(purchaseDescriptions?.headerEligible!!)
                }
                isMultipleSkuWithoutPromoOffer -> {
                    Text.of(purchaseDescriptions?.headerNotEligible!!)
                }
                else -> {
                    if (multipleSkuEnabled) {
                        Text.of(R.string.auth_picker_v2_header)
                    } else {
                        Text.of(R.string.auth_picker_header)
                    }
                }
            }

            // Trial days come from the first product that has a trial period; with no such product
            // daysCount is filled with "0".
            val freeTrialPeriod = products.firstOrNull { it.freeTrialPeriod != null }
                ?.freeTrialPeriod?.let { periodFormatter.formatToDays(it) } ?: 0

            Text.of(
                Text.of(baseText),
                mapOf(
                    "daysCount" to Text.of(freeTrialPeriod.toString()),
                    "appName" to Text.of(R.string.auth_app_name)
                )
            )
        }

    val bodyText: LiveData<IText> =
        skuItems.map { products ->
            val isMultipleSkuWithPromoOffer = multipleSkuEnabled && purchaseDescriptions?.subheaderEligible != null && products.hasAnyPromoOffers()
            val isMultipleSkuWithoutPromoOffer = multipleSkuEnabled && purchaseDescriptions?.subheaderNotEligible != null

            val baseText =
                when {
                    isMultipleSkuWithPromoOffer -> Text.of(purchaseDescriptions?.subheaderEligible!!)
                    isMultipleSkuWithoutPromoOffer -> Text.of(purchaseDescriptions?.subheaderNotEligible!!)
                    else -> {
                        if (multipleSkuEnabled) {
                            Text.of(R.string.auth_picker_v2_body_text)
                        } else {
                            Text.of(R.string.auth_picker_body_text)
                        }
                    }
                }

            // Every token starts as an empty text, so all keys are present even when no free-trial
            // product is found.
            val params = mutableMapOf(
                "brand" to Text.of(R.string.auth_brand_name),
                "price" to Text.of(""),
                "duration" to Text.of(""),
                "additionalString" to Text.of(""),
                "daysCount" to Text.of("")
            )
            // Only the first product accepted by hasFreeTrialOffer supplies price, duration and
            // trial days.
            val freeTrialOffer = products.firstOrNull { hasFreeTrialOffer(it) }

            freeTrialOffer?.let {
                val subscriptionDuration =
                    it.subscriptionPeriod?.let { subscriptionPeriod ->
                        periodFormatter.formatToString(subscriptionPeriod)
                    }

                // Tokens are replaced only when that product also has a subscription period;
                // without one they all stay empty even though a trial exists.
                if (subscriptionDuration != null) {
                    // A missing trial period is passed to formatToDays as Period.ZERO instead of
                    // failing.
                    val trialDuration = periodFormatter.formatToDays(freeTrialOffer.freeTrialPeriod ?: Period.ZERO)
                    val price = priceFormatter.formatMonetaryAmount(it.price)

                    params.putAll(
                        mapOf(
                            "price" to Text.of(price),
                            "duration" to Text.of(subscriptionDuration),
                            "additionalString" to getTrialPeriodText(trialDuration),
                            "daysCount" to Text.of(trialDuration.toString())
                        )
                    )
                }
            }

            Text.of(Text.of(baseText), params)
        }

    /**
     * Legal text takes no tokens; only the template is chosen, with the same precedence as the
     * header and body.
     */
    val legalText: LiveData<IText> =
        skuItems.map {
            val isMultipleSkuPromoEligible = multipleSkuEnabled && purchaseDescriptions?.legalEligible != null && it.hasAnyPromoOffers()
            val isMultipleSkuPromoNotEligible = multipleSkuEnabled && purchaseDescriptions?.legalNotEligible != null
            when {
                isMultipleSkuPromoEligible -> Text.of(purchaseDescriptions?.legalEligible!!)
                isMultipleSkuPromoNotEligible -> Text.of(purchaseDescriptions?.legalNotEligible!!)
                else -> {
                    if (multipleSkuEnabled) {
                        Text.of(R.string.auth_picker_v2_legal_text)
                    } else {
                        Text.of(R.string.auth_picker_legal_text)
                    }
                }
            }
        }

    fun onProductsReceived(products: NeutronSubscriptionDetails) {
        // LiveData.setValue must run on the main thread; each call makes all three mapped texts
        // recompute for observers.
        skuItems.value = products
    }

    /**
     * The leading space in the wrapper separates the extra sentence from the body text before it.
     * For example, 7 gives " " followed by auth_picker_body_text_extra with daysCount 7, while 0
     * or less gives an empty text.
     */
    private fun getTrialPeriodText(trialPeriod: Int): IText =
        if (trialPeriod > 0) {
            Text.of(
                text = Text.of(" {text}"),
                tokens =
                mapOf(
                    "text" to
                        Text.of(
                            Text.of(R.string.auth_picker_body_text_extra),
                            mapOf("daysCount" to Text.of(trialPeriod.toString()))
                        )
                )
            )
        } else {
            Text.of("")
        }

    /**
     * Returns false for an empty list and true as soon as hasPromoOffer accepts any one product.
     */
    private fun List<NeutronSubscriptionDetailsEntity>.hasAnyPromoOffers() = isNotEmpty() && any { hasPromoOffer(it) }
}
