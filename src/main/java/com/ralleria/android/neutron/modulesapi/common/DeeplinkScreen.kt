/*
 * Maps a URI whose host is section to the first entry whose scheme text appears in its path;
 * another host, or no matching entry, gives null.
 */
package com.ralleria.android.neutron.modulesapi.common

import android.net.Uri

enum class DeeplinkScreen(private val scheme: String) {
    Settings("settings"),
    Home("home");

    companion object {
        private const val screenHost = "section"
        fun fromUri(data: Uri?): DeeplinkScreen? {
            if (data?.host != screenHost) {
                return null
            }
            return values().firstOrNull { screen ->
                data.path?.contains(screen.scheme) == true
            }
        }
    }
}
