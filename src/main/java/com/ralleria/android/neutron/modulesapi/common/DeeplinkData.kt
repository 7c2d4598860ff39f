/*
 * Wraps a deep-link Intent and works out from its URI what kind of link it is. Each getter tests
 * the host or path, then returns the last path segment as the code or id. Every check reads data
 * again from the intent, so a missing URI gives null or false throughout.
 */
package com.ralleria.android.neutron.modulesapi.common

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeeplinkData(
    val intent: Intent,
    val deeplinkContentModel: CoreModel? = null,
    val deeplinkContentParentSeries: SeriesItem? = null
) : Parcelable {

    private val action get() = intent.action

    val data get() = intent.data

    fun isValidIntent(): Boolean {
        return data != null && action == android.content.Intent.ACTION_VIEW
    }

    fun getMvpdCodeForLogin(): String? {
        return data?.takeIf { isLoginWithMvpd() }?.lastPathSegment
    }

    fun getContentMgid(): String? {
        return data?.takeIf { isContent() }?.lastPathSegment
    }

    fun getScreenMgid(): String? {
        return data?.takeIf { isScreen() }?.lastPathSegment
    }

    val screen get() = DeeplinkScreen.fromUri(data)

    val specialOffer get() = data?.host == "specialoffer"

    private fun isScreen() = data?.host == "screen"

    private fun isLoginWithMvpd(): Boolean {
        return data?.host == "auth" || data?.path?.contains("/auth/") == true
    }

    private fun isContent(): Boolean {
        // The path test looks for the text anywhere in the path, so a longer word that contains
        // content also counts as content.
        return data?.host == "content" || data?.path?.contains("content") == true || isVideoHubContent()
    }

    fun isVideoHubContent(): Boolean {
        return data?.host == "videohub" || data?.path?.contains("videohub") == true
    }

    val googleClickId get() = data?.let(::getClickId)

    private fun getClickId(uri: Uri): String? {
        return uri.getQueryParameter("gclid")
    }
}
