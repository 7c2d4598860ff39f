/*
 * Holds a legal document; @Parcelize writes its parcel form, and mgid is a var, so it can be set
 * after construction.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A legal document: its title and text. */
@Parcelize
data class Policy(
    var mgid: String = "",
    val title: String = "",
    val text: String = "",
    val url: String = "",
    val thirdPartyLI: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val NONE = Policy()
    }
}
