@file:JvmName("SpannedUtils")

package com.sybenia.shared.android.ktx

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import com.quadafen.util.toCapitalized
import java.util.Locale

@Suppress("NOTHING_TO_INLINE")
inline fun <reified T> Spanned.getSpans(): Array<T> = getSpans(0, length, T::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun <reified T> Spanned.getSpanInfos(): List<SpanInfo<T>> = getSpans(0, length, T::class.java)
    .map { span -> SpanInfo(span, getSpanStart(span), getSpanEnd(span), getSpanFlags(span)) }

@Suppress("NOTHING_TO_INLINE")
inline fun <reified T> Spanned.getSpansAndFlags(): List<SpanInfo<T>> = getSpans(0, length, T::class.java)
    .map { span -> SpanInfo(span, flags = getSpanFlags(span)) }

fun CharSequence.asSpanned(): Spanned = this as? Spanned ?: SpannedString(this)

/**
 * Returns the receiver itself when it already is a SpannableString, so setting spans on the result
 * also changes the original.
 */
fun CharSequence.asSpannableString(): SpannableString = this as? SpannableString ?: SpannableString(this)

fun CharSequence.asSpannableStringBuilder(): SpannableStringBuilder = this as? SpannableStringBuilder
    ?: SpannableStringBuilder(this)

fun Spanned.toLowerCase(): Spanned = toString().lowercase().asSpannableString().let { transformedString ->
    getSpans<Any>().forEach { span ->
        transformedString.setSpan(span, getSpanStart(span), getSpanEnd(span), getSpanFlags(span))
    }
    transformedString
}

fun Spanned.toUpperCase(): Spanned = withSpansPreserved(ignoreCase = true) {
    it.toString().uppercase()
}

fun CharSequence.toLowerCasePreservingSpans(): CharSequence = when (this) {
    is Spanned -> this.toLowerCase()
    else -> toString().lowercase()
}

fun CharSequence.toUpperCasePreservingSpans(): CharSequence = when (this) {
    is Spanned -> this.toUpperCase()
    else -> toString().uppercase()
}

/**
 * Lowercasing leaves the tags unchanged, so they are matched exactly.
 */
fun Spanned.toLowerCase(locale: Locale): Spanned = withSpansPreserved {
    it.toString().lowercase(locale)
}

/**
 * Uppercasing turns the inserted tags to upper case too, so the tags are matched ignoring case.
 */
fun Spanned.toUpperCase(locale: Locale): Spanned = withSpansPreserved(ignoreCase = true) {
    it.toString().uppercase(locale)
}

fun Spanned.toTitleCase(locale: Locale): Spanned = withSpansPreserved(ignoreCase = true) {
    it.toString().toTitleCase(locale)
}

fun CharSequence.toTitleCase(locale: Locale): CharSequence = replace(Regex("\\S+")) {
    it.value.toCapitalized(locale)
}

/**
 * Appends period(.) to the passed in text if it doesn't have one already
 */
fun CharSequence.toFullStopText(): CharSequence = if (this.trimEnd().last() != '.') {
    "$this."
} else {
    // Trailing whitespace is skipped for the check, so "Done. " is returned as is. Empty or blank
    // text makes last() throw NoSuchElementException.
    this
}

fun CharSequence.toLowerCasePreservingSpans(locale: Locale): CharSequence = when (this) {
    is Spanned -> this.withSpansPreserved(ignoreCase = false) { it.toString().lowercase(locale) }
    else -> toString().lowercase(locale)
}

fun CharSequence.toUpperCasePreservingSpans(locale: Locale): CharSequence = when (this) {
    is Spanned -> this.withSpansPreserved(ignoreCase = true) { it.toString().uppercase(locale) }
    else -> toString().uppercase(locale)
}

/**
 * Returns this [CharSequence] as a [SpannableString], with the spans of type [T] from [spanned] set at their original positions
 * @param spanned - text whose spans are applied to this [CharSequence]
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <reified T> CharSequence.withSpans(
    spanned: Spanned
): SpannableString = asSpannableString().also { spannableString ->
    spanned.getSpans<T>().forEach {
        spannableString.setSpan(
            /* what = */ it,
            /* start = */ spanned.getSpanStart(it),
            /* end = */ spanned.getSpanEnd(it),
            /* flags = */ spanned.getSpanFlags(it)
        )
    }
}

fun <T> CharSequence.withSpans(
    spans: List<SpanInfo<T>>
): SpannableString = SpannableString(this).apply {
    // Each start and end must lie within this text, or setSpan throws IndexOutOfBoundsException.
    spans.forEach {
        setSpan(
            /* what = */ it.what,
            /* start = */ it.start,
            /* end = */ it.end,
            /* flags = */ it.flags
        )
    }
}

private fun Spanned.withSpansPreserved(ignoreCase: Boolean = false, action: (Spanned) -> CharSequence): Spanned {
    // 1. Collect all spans and their start/end indexes and flags before processing text.
    val length = this.length
    val spansInfos = getSpans<Any>().map { span ->
        SpanInfo(span, getSpanStart(span), getSpanEnd(span), getSpanFlags(span))
    }

    // 2. Process text, keeping in mind that the processing may change string length
    // (long space char converted to a plain old " " space char for example).
    val transformed = action(this)
    // Equal length is not enough to prove every index maps one-to-one; it only selects the cheaper
    // path. For example, uppercasing "ß" gives "SS", so the length goes from 1 to 2 and the markup
    // path is used.
    return if (transformed.length == length) {
        // (a) if transformed string length is the same as original string length then indexes should not change.
        SpannableString(transformed).also { spannableString ->
            spansInfos.forEach { spanInfo ->
                spannableString.setSpan(spanInfo.what, spanInfo.start, spanInfo.end, spanInfo.flags)
            }
        }
    } else {
        // (b) if transformed string length is different then we can't count on indexes, so spans have to be moved around.
        // Markup is inserted at the span positions instead of keeping track of how
        // the text ranges have to be shifted to be properly aligned over those ranges
        // on which they were originally set.
        withSpansPreservedUsingMarkup(spansInfos, ignoreCase, action = action)
    }
}

/**
 * Inserts `{spanN}`/`{/spanN}` markup into the start/end positions of each span before applying `action`,
 * then removes it after `action` completed and sets the corresponding spans.
 */
fun <T> Spanned.withSpansPreservedUsingMarkup(
    spans: List<SpanInfo<T>>,
    ignoreCase: Boolean = false,
    buildSpannableStringBuilder: (Spanned) -> SpannableStringBuilder = { SpannableStringBuilder(it) },
    action: (Spanned) -> CharSequence,
): Spanned = action(withSpanTextMarkup(spans, buildSpannableStringBuilder))
    .asSpannableStringBuilder()
    .apply {
        replaceMarkupWithSpans(spans, ignoreCase = ignoreCase)
    }

/**
 * Inserts `{spanN}`/`{/spanN}` markup into the start/end positions of each of [spans]
 */
private fun <T> Spanned.withSpanTextMarkup(
    spans: List<SpanInfo<T>>,
    buildSpannableStringBuilder: (Spanned) -> SpannableStringBuilder = { it.withSpanTextMarkup() },
): SpannableStringBuilder = buildSpannableStringBuilder(this).apply {
    insertSpanTextMarkup(spans = spans)
}

/**
 * Inserts `{spanN}`/`{/spanN}` markup for each span
 */
private fun Spanned.withSpanTextMarkup() = SpannableStringBuilder(this).apply {
    insertSpanTextMarkup()
}

private fun SpannableStringBuilder.insertSpanTextMarkup() {
    getSpans<Any>().forEachIndexed { index, span ->
        insert(this.getSpanStart(span), "{span$index}")
        // The end is read after the start tag went in, so it already reflects that insert. Tags
        // for earlier spans have shifted later positions too, which the live lookup accounts for.
        insert(this.getSpanEnd(span), "{/span$index}")
    }
}

/**
 * Inserts `{spanN}`/`{/spanN}` markup for each of [spans]
 */
private fun <T> SpannableStringBuilder.insertSpanTextMarkup(spans: List<SpanInfo<T>>) {
    spans.forEachIndexed { index, (span) ->
        insert(this.getSpanStart(span), "{span$index}")
        insert(this.getSpanEnd(span), "{/span$index}")
    }
}

private fun <T> SpannableStringBuilder.replaceMarkupWithSpans(spans: List<SpanInfo<T>>, ignoreCase: Boolean = false) {
    spans.forEachIndexed { index, spanInfo ->
        val startTag = "{span$index}"
        val endTag = "{/span$index}"
        // Tags are unique per index, and the closing brace stops "{span1}" from matching inside
        // "{span10}". Upper and title case turn tags into forms such as "{SPAN0}", so those
        // callers pass ignoreCase = true.
        val startTagIndex = indexOf(startTag, startIndex = 0, ignoreCase = ignoreCase)
        val endTagIndex = indexOf(endTag, startIndex = 0, ignoreCase = ignoreCase)
        // Throws IllegalStateException when the action removed or rewrote a tag beyond a case
        // change.
        check(startTagIndex >= 0 && endTagIndex >= 0) {
            "Expected span text markup not found"
        }
        // When applying spans we have to go from last to first, otherwise positions of
        // start and end tags will be shifted if calling
        // delete(startIndex of startTag, endTag.length) first.
        setSpan(spanInfo.what, startTagIndex, endTagIndex, spanInfo.flags)
        delete(endTagIndex, endTagIndex + endTag.length)
        delete(startTagIndex, startTagIndex + startTag.length)
    }
}

/**
 * A simple useful function to move the position of
 * an existing Span in a SpannableStringBuilder
 *
 * @param span: The span to move
 * @param toStart: The new start position of the span
 * @param toEnd: The new end position of the span
 */
fun SpannableStringBuilder.moveSpan(
    span: Any,
    toStart: Int,
    toEnd: Int
): Boolean {
    val fromStart = getSpanStart(span)
    val fromEnd = getSpanEnd(span)
    // Returns false without touching the span when its bounds already match.
    return if (toStart == fromStart && toEnd == fromEnd) {
        false
    } else {
        // Flags are read before removeSpan, after which the span is no longer attached.
        val flags = getSpanFlags(span)
        removeSpan(span)
        setSpan(span, toStart, toEnd, flags)
        true
    }
}
