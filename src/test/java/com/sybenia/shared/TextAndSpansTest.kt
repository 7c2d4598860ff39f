/*
 * Checks the Text helpers under Robolectric, rendering each Text with get(resources) against the
 * test application's resources. The tests cover four behaviours: placeholder substitution that
 * keeps existing spans, and a parcel round trip of a joined, formatted text that still holds
 * resource ids. They also cover the error raised for a placeholder left without a value, and
 * German upper-casing that lengthens the string while each span stays on its word. A last test
 * covers the expansion of short hex colour strings.
 */
package com.sybenia.shared

import android.content.res.Resources
import android.os.Parcel
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import android.graphics.Typeface
import com.sybenia.shared.android.ktx.toUpperCase
import com.sybenia.shared.android.util.color.expandShortHexColor
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TextAndSpansTest {

    /**
     * Supplies the resources that resolve android.R.string ids such as ok and cancel when a Text
     * is rendered.
     */
    private val resources: Resources = ApplicationProvider.getApplicationContext<Context>().resources

    @Test
    fun `placeholders are replaced and spans around them kept`() {
        // The bold span covers "Hi" (0 to 2), before the placeholder; after "{name}" becomes "Ann"
        // it must still start at 0.
        val template = SpannableString("Hi {name}, bye").apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The outer Text.of pairs the spanned template with one value per {key} name.
        val text = Text.of(Text.of(template), mapOf("name" to Text.of("Ann"))).get(resources)

        assertEquals("Hi Ann, bye", text.toString())
        assertEquals(0, (text as Spanned).getSpanStart(text.getSpans(0, text.length, StyleSpan::class.java).single()))
    }

    @Test
    fun `a text survives a parcel with its resource ids and placeholders`() {
        // Joins two parts with " / ": the first holds the placeholders {a} and {b}, the second
        // only a string resource id.
        val text = Text.of(listOf(Text.of("{a} {b}"), Text.of(android.R.string.ok)), " / ")
        // b is filled from a resource id, so the parcel must carry that id for the restored text
        // to render the same.
        val formatted = Text.of(text, mapOf("a" to Text.of("x"), "b" to Text.of(android.R.string.cancel)))
        val parcel = Parcel.obtain()
        parcel.writeParcelable(formatted, 0)
        // Rewinds the parcel so that readParcelable reads from the first written byte.
        parcel.setDataPosition(0)
        val restored = parcel.readParcelable<IText>(IText::class.java.classLoader)!!
        parcel.recycle()

        assertEquals(formatted.get(resources).toString(), restored.get(resources).toString())
        // "{a} {b}" renders as "x Cancel", and the joined second part renders as "OK".
        assertEquals("x Cancel / OK", restored.get(resources).toString())
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a placeholder left unreplaced is an error`() {
        // Only "first" has a value, so "{second}" remains and rendering throws
        // IllegalArgumentException.
        Text.of(Text.of("{first} and {second}"), mapOf("first" to Text.of("one"))).get(resources)
    }

    @Test
    fun `upper-casing that changes the length keeps each span on its word`() {
        val text = SpannableString("straße ab").apply {
            // The span covers "ab" at 7 to 9; in German "ß" upper-cases to "SS", one character
            // longer, so the span must move to 8 to 10 to stay on "AB".
            setSpan(StyleSpan(Typeface.BOLD), 7, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val upper = text.toUpperCase(Locale.GERMAN)
        val span = upper.getSpans(0, upper.length, StyleSpan::class.java).single()

        assertEquals("STRASSE AB", upper.toString())
        assertEquals("AB", upper.subSequence(upper.getSpanStart(span), upper.getSpanEnd(span)).toString())
    }

    @Test
    fun `short hex colours are expanded and others left alone`() {
        // Each digit of a four-digit form doubles: #82BC becomes #8822BBCC. "#GGG" holds non-hex
        // digits and comes back unchanged, as does a full six-digit colour.
        assertEquals("#8822BBCC", "#82BC".expandShortHexColor())
        assertEquals("#GGG", "#GGG".expandShortHexColor())
        assertTrue("#73C786".expandShortHexColor() == "#73C786")
    }
}
