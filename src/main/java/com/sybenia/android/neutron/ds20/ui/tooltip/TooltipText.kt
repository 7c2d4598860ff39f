/*
 * Holds a tooltip's header and body; @Parcelize generates the Parcelable code so it can go in a
 * Bundle.
 */
package com.sybenia.android.neutron.ds20.ui.tooltip

import android.os.Parcelable
import com.sybenia.shared.android.util.text.IText
import kotlinx.parcelize.Parcelize

@Parcelize
data class TooltipText(
    val header: IText,
    val body: IText
) : Parcelable
