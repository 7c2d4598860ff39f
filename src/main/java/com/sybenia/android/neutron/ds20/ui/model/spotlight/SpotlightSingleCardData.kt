/*
 * Carries the strings, images and button texts for one spotlight card, with visibility flags kept
 * beside the nullable description and secondary button text.
 */
package com.sybenia.android.neutron.ds20.ui.model.spotlight

import com.sybenia.shared.android.util.text.IText

data class SpotlightSingleCardData(
    val title: String,
    val header: String,
    val description: String?,
    val descriptionVisible: Boolean,
    val keyArtImage: String?,
    val backgroundImage: String?,
    val primaryButtonText: IText,
    val secondaryButtonText: IText?,
    val secondaryButtonVisible: Boolean,
)
