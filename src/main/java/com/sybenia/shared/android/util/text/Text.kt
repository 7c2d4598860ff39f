/*
 * Models text that is resolved against Resources only when shown and can travel in Parcels. The
 * Text factory builds private IText kinds: plain, string resource, plurals, formatted and joined.
 * A formatted text first resolves its base text, then replaces each `{key}` with the resolved
 * value of the IText mapped to that key, and fails if any brace pair remains. Spanned input keeps
 * its spans through a SpannableStringBuilder copy; other input goes through a plain StringBuilder
 * and comes back as a String.
 */
package com.sybenia.shared.android.util.text

import android.content.res.Resources
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import android.text.SpannableStringBuilder
import android.text.Spanned

import com.sybenia.shared.core.string.replaceAll
import com.sybenia.shared.core.string.replacePlaceholders

private fun CharSequence.formatWithMap(
    resources: Resources,
    mapping: Map<String, IText>,
    checkAllPlaceholdersReplaced: Boolean
): CharSequence {
    // toString() yields a String, so this call picks the more specific String overload rather than
    // recursing into this one.
    if (this !is Spanned) return toString().formatWithMap(resources, mapping, checkAllPlaceholdersReplaced)

    // The copy carries the original spans, such as styling from a string resource, while
    // placeholders are replaced inside it.
    val builder = SpannableStringBuilder(this@formatWithMap)
        .replacePlaceholders(resources, mapping)

    if (checkAllPlaceholdersReplaced) {
        builder.verifyPlaceholders()
    }

    return builder
}

private fun String.formatWithMap(
    resources: Resources,
    mapping: Map<String, IText>,
    checkAllPlaceholdersReplaced: Boolean
): String {
    val result = StringBuilder(this@formatWithMap)
        .replacePlaceholders(resources, mapping)
        .toString()

    if (checkAllPlaceholdersReplaced) {
        result.verifyPlaceholders()
    }

    return result
}

private fun CharSequence.verifyPlaceholders() {
    // The lazy pattern matches any brace pair, even an empty `{}`. Any match throws
    // IllegalArgumentException, so "Hi {name}" with no "name" key fails, and so does a value that
    // itself contains braces.
    require(!"""\{(.*?)\}""".toRegex().containsMatchIn(this)) {
        "Not all placeholders were replaced"
    }
}

private fun StringBuilder.replacePlaceholders(
    resources: Resources,
    mapping: Map<String, IText>
): StringBuilder {
    // Each key is wrapped, so "count" is searched as "{count}". Each value is resolved and
    // flattened with toString(), so any spans in placeholder values are lost. Keys are applied in
    // the map's iteration order.
    mapping.mapKeys { "{${it.key}}" }
        .forEach {
            replaceAll(it.key, it.value.get(resources).toString())
        }

    return this
}

/**
 * A null text becomes an empty plain text.
 */
fun IText?.orEmpty() = this ?: Text.of("")

/** A text that is read from the resources when it is shown; it travels in Parcels (arguments, dialog configs). */
interface IText : Parcelable {
    fun get(resources: Resources): CharSequence
}

@Parcelize
private class PlainText(val value: CharSequence) : IText {
    override fun get(resources: Resources): CharSequence = value
}

@Parcelize
private class ResourceText(@StringRes val id: Int) : IText {
    /**
     * getText keeps styling markup from the resource as spans, which formatting then preserves.
     */
    override fun get(resources: Resources): CharSequence = resources.getText(id)
}

@Parcelize
private class PluralsText(@PluralsRes val id: Int, val quantity: Int) : IText {
    override fun get(resources: Resources): CharSequence = resources.getQuantityText(id, quantity)
}

@Parcelize
private class FormattedText(val text: IText, val mapping: Map<String, IText>) : IText {
    /**
     * Checking is always on here, so a missing key throws when get is called, not when the text is
     * built.
     */
    override fun get(resources: Resources): CharSequence =
        text.get(resources).formatWithMap(resources, mapping, checkAllPlaceholdersReplaced = true)
}

@Parcelize
private class JoinedText(val texts: List<IText>, val separator: String) : IText {
    /**
     * Empty pieces are dropped before joining, so ["a", "", "b"] with ", " gives "a, b" rather
     * than "a, , b".
     */
    override fun get(resources: Resources): CharSequence =
        texts.map { it.get(resources) }.filter { it.isNotEmpty() }.joinToString(separator)
}

/**
 * Makes [IText]s: a plain text, a string or plurals resource, or a text whose `{name}` placeholders
 * are replaced; a placeholder's value is an [IText], a string resource id or any other value as text.
 */
object Text {
    fun empty(): IText = of("")

    @JvmStatic
    fun of(value: CharSequence): IText = PlainText(value)

    @JvmStatic
    fun of(@StringRes id: Int): IText = ResourceText(id)

    fun of(text: IText, tokens: Map<String, IText>): IText = FormattedText(text, tokens)

    fun of(@StringRes id: Int, mapping: Map<String, IText>): IText = of(of(id), mapping)

    /**
     * An Int value in args is treated as a string resource id, not a number. To show a number,
     * pass it as text, e.g. "n" to 5.toString().
     */
    fun of(@StringRes id: Int, vararg args: Pair<String, Any>): IText = of(of(id), args.toTextMap())

    /**
     * quantity only selects the plural form. To show the count, it must also be passed in args,
     * and as a non-Int value.
     */
    fun of(@PluralsRes id: Int, quantity: Int, vararg args: Pair<String, Any>): IText =
        of(PluralsText(id, quantity), args.toTextMap())

    fun of(texts: List<IText>, separator: String): IText = JoinedText(texts, separator)

    /** Each of [texts] with the same placeholders replaced. */
    fun of(texts: Array<IText>, mapping: Map<String, IText>): Array<IText> = Array(texts.size) { of(texts[it], mapping) }

    /** A text from a value that is either a plain text, a string resource id or a text. */
    fun of(value: Any): IText = when (value) {
        is IText -> value
        is CharSequence -> of(value)
        is Int -> of(value)
        else -> of(value.toString())
    }

    /**
     * associate keeps the last pair when keys repeat. Int values become resource texts, and any
     * other non-IText value becomes its toString() text.
     */
    private fun Array<out Pair<String, Any>>.toTextMap(): Map<String, IText> = associate { (key, value) ->
        key to when (value) {
            is IText -> value
            is Int -> of(value)
            else -> of(value.toString())
        }
    }
}
