/*
 * Parcelable argument for the legal fragment, carrying a single legalScreenMode flag through the
 * LegalScreenModeHolder contract.
 */
package com.ralleria.android.neutron.bala.ui.internal.fullscreen.legal

import android.os.Parcelable
import com.sybenia.android.neutron.legal.holder.LegalScreenModeHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class BalaLegalArgument(override val legalScreenMode: Boolean) : LegalScreenModeHolder, Parcelable
