package com.sybenia.shared.android.util

import android.content.Context
import android.text.Annotation
import android.text.SpannableString

/** Turns the <annotation> tags of a string resource with a given key into spans. */
interface AnnotationSpanHandler {
    fun canHandle(key: String): Boolean
    fun handleAnnotationSpan(spannable: SpannableString, annotation: Annotation, context: Context)
}
