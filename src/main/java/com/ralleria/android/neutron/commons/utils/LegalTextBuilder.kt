/*
 * Builds one spanned sentence from four texts resolved against the application context's
 * resources: the prefix, a space, the terms-of-use link, a space, the privacy link, then the
 * suffix directly, with no space before it. buildLegalText chains every append on a single
 * SpannableStringBuilder, and appendLink notes the builder's length before each link so that its
 * ClickableSpan covers just that link's characters. Each link resolves the style's colour, size
 * and font once and applies them whenever the span draws.
 */
package com.ralleria.android.neutron.commons.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.sybenia.shared.android.util.text.IText
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Builds a legal sentence, "prefix terms-of-use privacy-policy suffix", whose two links are
 * clickable and styled with [LegalTextStyle].
 */
class LegalTextBuilder @Inject constructor(@ApplicationContext private val context: Context) {

    fun buildLegalText(
        prefixText: IText,
        suffixText: IText,
        termsOfUseText: IText,
        privacyLinkText: IText,
        onTermsOfUseClick: () -> Unit,
        onPrivacyLinkClick: () -> Unit,
        textStyle: LegalTextStyle
    ): CharSequence {
        val resources = context.resources
        return SpannableStringBuilder(prefixText.get(resources))
            .append(' ')
            .appendLink(termsOfUseText.get(resources), onTermsOfUseClick, textStyle)
            .append(' ')
            .appendLink(privacyLinkText.get(resources), onPrivacyLinkClick, textStyle)
            .append(suffixText.get(resources))
    }

    private fun SpannableStringBuilder.appendLink(text: CharSequence, onClick: () -> Unit, style: LegalTextStyle): SpannableStringBuilder {
        val color = ContextCompat.getColor(context, style.colorRes)
        val textSize = context.resources.getDimension(style.textSizeRes)
        val typeface = ResourcesCompat.getFont(context, style.fontFamilyRes)
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            // Without a call to the superclass, ClickableSpan's default link colour and underline
            // are not applied; the style's colour, size and font drawn here take their place.
            override fun updateDrawState(paint: TextPaint) {
                paint.color = color
                paint.textSize = textSize
                paint.typeface = typeface
            }
        }
        // For example, the prefix "By continuing" is 13 characters, and the space makes 14, so a
        // link "Terms" spans 14 to 19. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later, such as
        // the next space, outside the link.
        val start = length
        append(text)
        setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}
