/*
 * Rewrites or reads query parameters of a URI string using Android's Uri parser and builder.
 */
package com.quadafen.util

import android.net.Uri
import javax.inject.Inject

class UriUtil @Inject constructor() {

    fun replaceQueryParameters(uri: String, parameters: Map<String, String?>): String {
        if (parameters.isEmpty()) {
            return uri
        }

        val parsedUri = Uri.parse(uri)

        // Rebuilds the query from the original names, so map keys missing from the URI are never
        // added; for example a=1&b=2 with {b=x, c=y} gives a=1&b=x.
        val resultUri = parsedUri.buildUpon()
            .clearQuery()
            .also { builder ->
                parsedUri
                    .queryParameterNames
                    .forEach { name ->
                        builder.appendQueryParameter(
                            name,
                            if (parameters.keys.contains(name)) {
                                parameters[name]
                            } else {
                                // If a name is repeated, only its first value survives.
                                parsedUri.getQueryParameter(name)
                            }
                        )
                    }
            }

        return resultUri.build().toString()
    }

    fun getQueryParameter(uri: String, parameterName: String): String {
        return Uri.parse(uri).getQueryParameter(parameterName).orEmpty()
    }
}
