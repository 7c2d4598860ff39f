/*
 * Turns a "font" annotation in a SpannableString into a FontSpan. The annotation's value is looked
 * up as a font resource name in the app's package, loaded through ResourcesCompat, and spanned
 * over the same range the annotation covers.
 */
package com.sybenia.shared.android.util.font

import android.content.Context
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString

import androidx.core.content.res.ResourcesCompat

import com.sybenia.shared.android.util.AnnotationSpanHandler

import javax.inject.Inject

class FontSpanAnnotationHandler @Inject constructor() : AnnotationSpanHandler {

    override fun canHandle(key: String) = key == "font"

    override fun handleAnnotationSpan(
        spannable: SpannableString,
        annotation: Annotation,
        context: Context
    ) {
        // This is checked again, so a direct call with any other key leaves the spannable
        // unchanged even if canHandle was skipped.
        if (annotation.key == "font") {
            val fontName = annotation.value
            val fontResource = context.resources.getIdentifier(fontName, "font", context.packageName)
            // getIdentifier returns 0 when no such font resource exists
            if (fontResource != 0) {
                val tf = ResourcesCompat.getFont(context, fontResource)
                // SPAN_INCLUSIVE_INCLUSIVE lets text later inserted at either edge of the
                // annotated range take this font too.
                spannable.setSpan(
                    FontSpan(tf),
                    spannable.getSpanStart(annotation),
                    spannable.getSpanEnd(annotation),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
    }
}
