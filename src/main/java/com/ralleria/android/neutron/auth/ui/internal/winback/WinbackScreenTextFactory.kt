/*
 * Builds the texts of the winback subscription screen and its confirm-dismiss dialog as IText
 * values, filling named placeholders in string resources with the period's days, the formatted
 * price and fixed resource strings. The header and subtitle can take a remote template, which is
 * used only when each of its brace placeholders is among the keys supplied; otherwise the bundled
 * string resource is used. The subscribe button uses remote text as it stands when that text is
 * present. The legal links are delegated to LegalTextBuilder, which gets styled, clickable terms
 * and privacy segments.
 */
package com.ralleria.android.neutron.auth.ui.internal.winback

import androidx.annotation.StringRes
import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.auth.inapppurchase.api.model.MonetaryAmount
import com.ralleria.android.neutron.auth.ui.R
import com.ralleria.android.neutron.commons.utils.LegalTextBuilder
import com.ralleria.android.neutron.commons.utils.LegalTextStyle
import org.threeten.bp.Period
import javax.inject.Inject

class WinbackScreenTextFactory @Inject constructor(
    private val legalTextBuilder: LegalTextBuilder,
    private val periodFormatter: PeriodFormatter,
    private val priceFormatter: MonetaryAmountFormatter,
) {

    /**
     * The prefix comes first and the suffix is empty. The terms and privacy segments get the link
     * color, size and semibold font, and each one calls the callback it is given.
     */
    fun createLegalLinks(onTermsOfUseClick: () -> Unit, onPrivacyPolicyClick: () -> Unit): CharSequence =
        legalTextBuilder.buildLegalText(
            prefixText = Text.of(R.string.auth_winback_subscription_legal_link),
            suffixText = Text.of(""),
            termsOfUseText = Text.of(R.string.auth_winback_subscription_terms_of_use),
            privacyLinkText = Text.of(R.string.auth_winback_subscription_privacy_policy),
            onTermsOfUseClick = onTermsOfUseClick,
            onPrivacyLinkClick = onPrivacyPolicyClick,
            textStyle = LegalTextStyle(
                colorRes = com.ralleria.android.neutron.commons.R.color.p3Link01,
                textSizeRes = R.dimen.auth_winback_subscription_link_font_size,
                fontFamilyRes = com.ralleria.android.neutron.commons.R.font.font_semibold
            )
        )

    /**
     * Only the day component of the period is used, so P7D fills in 7 while P1M fills in 0.
     */
    fun createContentText(period: Period, price: MonetaryAmount): IText = Text.of(
        Text.of(R.string.auth_winback_subscription_content_text),
        mapOf(
            "days" to Text.of(period.days.toString()),
            "appName" to Text.of(R.string.auth_app_name),
            "price" to createPriceText(price),
            "brand" to Text.of(R.string.brand_name_template),
            "termsOfUse" to Text.of(R.string.auth_winback_subscription_terms_of_use),
            "termsLink" to Text.of(R.string.auth_winback_subscription_terms_link),
            "privacyPolicy" to Text.of(R.string.auth_winback_subscription_privacy_policy),
            "br" to Text.of("\n")
        )
    )

    fun createConfirmDismissDialogTitle(): IText = Text.of(R.string.auth_winback_subscription_are_you_sure)

    /**
     * The message also uses period.days, so for the same period its count matches the content
     * text.
     */
    fun createConfirmDismissDialogMessage(period: Period): IText = Text.of(
        Text.of(R.string.auth_winback_subscription_press_back_to_return_to_your_days_offer),
        mapOf("daysCount" to Text.of(period.days.toString()))
    )

    fun createConfirmDismissDialogNegativeButtonText(): IText = Text.of(R.string.auth_winback_subscription_back)

    fun createConfirmDismissDialogPositiveButtonText(): IText = Text.of(R.string.auth_winback_subscription_continue)

    fun createBrandImageAccessibilityDescriptionText(): IText = Text.of(R.string.brand_name_template)

    fun createSubscribeButtonText(
        remoteText: String?,
        period: Period,
        price: MonetaryAmount
    ): IText =
        remoteText?.let { Text.of(remoteText) } ?: Text.of(
            Text.of(R.string.auth_winback_subscription_subscribe_button),
            mapOf(
                "price" to createPriceText(price),
                "subscriptionPeriod" to Text.of(periodFormatter.formatToString(period))
            )
        )

    fun createHeaderTitle(remoteTemplateCandidate: String?, period: Period): IText {
        // These keys also form the set of placeholders a remote header template may use, so only
        // {days} and {name} are allowed.
        val placeholderValues = mapOf(
            "days" to Text.of(period.days.toString()),
            "name" to Text.of(R.string.auth_app_name)
        )

        return Text.of(
            createFormattedTextTemplate(
                remoteTemplateCandidate,
                placeholderValues.keys,
                R.string.auth_winback_subscription_header
            ),
            placeholderValues
        )
    }

    fun createSubtitle(
        remoteTemplateCandidate: String?,
        period: Period,
        price: MonetaryAmount
    ): IText {
        // A remote subtitle may use {brand}, {days}, {br} and {price}. For example, "{days} days
        // for {price}" is kept, while "{days} {name}" falls back to the resource.
        val placeholderValues = mapOf(
            "brand" to Text.of(R.string.brand_name_template),
            "days" to Text.of(period.days.toString()),
            "br" to Text.of("\n"),
            "price" to createPriceText(price)
        )

        return Text.of(
            createFormattedTextTemplate(
                remoteTemplateCandidate,
                placeholderValues.keys,
                R.string.auth_winback_subscription_subtitle
            ),
            placeholderValues
        )
    }

    // Uses the remote template only when every placeholder in it is known, otherwise the default string.
    private fun createFormattedTextTemplate(
        remoteTemplateCandidate: String?,
        availableTextPlaceholders: Collection<String>,
        @StringRes defaultTextStringRes: Int
    ) = remoteTemplateCandidate
        ?.takeIf { isTextTemplateValid(it, availableTextPlaceholders.map { placeholder -> "{$placeholder}" }) }
        ?.let { Text.of(it) }
        ?: Text.of(defaultTextStringRes)

    private fun isTextTemplateValid(candidate: String, availablePlaceholders: List<String>): Boolean {
        // The lazy match takes the shortest brace group each time. A candidate with no braces
        // passes, because all() over no matches is true, and placeholders that the template leaves
        // unused are allowed.
        return """\{(.*?)\}""".toRegex()
            .findAll(candidate)
            .map(MatchResult::value)
            .all { it in availablePlaceholders }
    }

    /**
     * The price is formatted through MonetaryAmountFormatter and the string is wrapped as text for
     * the placeholder maps.
     */
    private fun createPriceText(price: MonetaryAmount) = priceFormatter.formatMonetaryAmount(price).let { Text.of(it) }
}
