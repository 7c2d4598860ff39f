/*
 * Builds the details page state from a core model and an optional person list. Each section
 * (about, genres, guidance, cast) becomes a visibility flag paired with its text, and a section
 * shows only when its source is non-empty. Guidance comes from the content rating's descriptor
 * titles.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.domain.model.ItemWithFullDescription
import com.quadafen.playplex.domain.model.ItemWithTertiaryData
import com.quadafen.playplex.domain.model.PersonContext
import com.quadafen.playplex.domain.model.getContentRating
import com.quadafen.playplex.main.model.CoreModel

internal fun createDetailsPageState(
    coreModel: CoreModel,
    personalContext: List<PersonContext>? = null
): DetailsPageState {
    val genres = coreModel.genres()
    // A null person list gives an empty cast string, so the cast section stays hidden. isDataValid
    // relies on this default.
    val cast = personalContext?.toCastNames().orEmpty()
    val guidance = coreModel.getGuidance()
    // Models that are not ItemWithFullDescription get an empty about text, which hides that
    // section.
    val about = (coreModel as? ItemWithFullDescription)?.fullDescription.orEmpty()

    return DetailsPageState(
        about.isNotNullOrEmpty(),
        Text.of(about),
        !genres.isNullOrEmpty(),
        genres.toText(),
        guidance.isNotNullOrEmpty(),
        Text.of(guidance),
        cast.isNotNullOrEmpty(),
        Text.of(cast)
    )
}

private fun CoreModel.genres(): List<String>? {
    return (this as? ItemWithTertiaryData)?.genres
}

/**
 * For example, descriptors ["violence", "language"] give "Violence, language.", and no descriptors
 * give an empty string.
 */
private fun CoreModel.getGuidance(): String =
    getContentDescriptors()?.joinToString(separator = ", ", postfix = ".")
        ?.startWithUppercase()
        .orEmpty()

/**
 * Null or empty titles are dropped and the rest are lowercased and deduplicated. An empty result
 * becomes null, so the guidance stays empty.
 */
private fun CoreModel.getContentDescriptors(): List<String>? =
    getContentRating().descriptorsImages.mapNotNull {
        it.title.takeIf { it.isNotNullOrEmpty() }?.lowercase()
    }.distinct().takeIf { it.isNotEmpty() }

/**
 * Uppercases only the first character; an empty string is returned unchanged.
 */
private fun String.startWithUppercase(): String {
    return if (isEmpty()) {
        this
    } else {
        substring(0, 1).uppercase() + substring(1)
    }
}

private fun List<PersonContext>.toCastNames(): String =
    joinToString(separator = "\n", transform = PersonContext::getFullName)

/**
 * A null list yields empty text.
 */
private fun List<String>?.toText() = Text.of(this?.joinToString(", ").orEmpty())
