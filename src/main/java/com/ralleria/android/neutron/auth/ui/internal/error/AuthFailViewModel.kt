package com.ralleria.android.neutron.auth.ui.internal.error

import com.sybenia.shared.android.util.text.IText

/** What the sign-in failure screen shows (header, body, image, an optional more-info button) and its two actions. */
interface AuthFailViewModel {
    val messageHeader: IText?
    val messageBody: IText?
    val imageUrl: String?
    val moreInfoButtonVisible: Boolean

    fun onMoreInfoClicked()

    fun onBackPressed()
}
