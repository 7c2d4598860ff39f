/*
 * Builds a "ui" scheme URI string that describes a reporting UI element, choosing the authority
 * and path segments by element subtype. UserInput, NavigationItem, NavigationCarousel and
 * FeaturedItem each map their identifiers onto the authority and path. Any other subtype yields a
 * URI with only the scheme. The built string is decoded and then re-encoded, so that apart from
 * letters, digits and Uri.encode's unreserved set, only the characters in ALLOWED_URI_CHARS stay
 * unescaped.
 */
package com.ralleria.android.neutron.eden.internal

import android.net.Uri
import android.util.Log
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.quadafen.playplex.reporting.eden.UiElement

private const val ALLOWED_URI_CHARS = "@#&=*+-_.,:!?()/~'%"
internal val UiElement.ui: String
    get() {
        val builder = Uri.Builder()
            .scheme("ui")

        when {
            this is UiElement.UserInput -> {
                if (uiPathToTheElement.isNotNullOrEmpty()) {
                    builder.authority(uiPathToTheElement).appendPathIfNotEmpty(element)
                } else {
                    builder.authority(element)
                }
                if (additionalParameters.isNotEmpty()) {
                    builder.appendEncodedPath(uiElementParametersToString(this))
                }
            }
            this is UiElement.NavigationItem -> {
                if (targetEntity.isNotNullOrEmpty()) {
                    builder.authority(targetEntity.toString()).appendPath(itemClicked)
                } else {
                    builder.authority(itemClicked)
                }
            }
            this is UiElement.NavigationCarousel -> {
                if (grandParentMgid.isNotNullOrEmpty()) {
                    builder.authority(grandParentMgid)
                        .appendPathIfNotEmpty(parentMgid)
                        .appendPath(mgid)
                } else if (parentMgid.isNotNullOrEmpty()) {
                    builder.authority(parentMgid).appendPath(mgid)
                } else {
                    builder.authority(mgid)
                }
                builder.appendPathIfNotEmpty(button)
            }
            this is UiElement.FeaturedItem -> {
                if (elementRef.isNotNullOrEmpty()) {
                    builder.authority(elementRef)
                }
            }
            else -> {}
        }

        Log.d("eden", "builder ${builder.build()}")

        // Decoding first keeps parts the builder already escaped from being escaped a second time
        // by the final encode.
        return Uri.encode(Uri.decode(builder.build().toString()), ALLOWED_URI_CHARS)
    }

private fun uiElementParametersToString(uiElement: UiElement.UserInput): String {
    var parameterString = ""
    uiElement.additionalParameters.forEach {
        // Only the entry whose key equals the first key gets no leading ampersand, so {a=1, b=2}
        // becomes "a=1&b=2".
        parameterString +=
            if (it.key == uiElement.additionalParameters.keys.first()) "${it.key}=${it.value}"
            else "&${it.key}=${it.value}"
    }

    return parameterString
}

private fun Uri.Builder.appendPathIfNotEmpty(appendedPath: String?): Uri.Builder =
    if (appendedPath.isNotNullOrEmpty()) appendPath(appendedPath) else this
