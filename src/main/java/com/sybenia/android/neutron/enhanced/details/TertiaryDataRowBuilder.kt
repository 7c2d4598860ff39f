/*
 * Collects the entries of one tertiary row in the order the add calls are made and returns them
 * from build. Each add method appends at most one entry and skips it when its input is null,
 * empty, false or out of range. Every add returns the same builder, so calls can be chained.
 * Counts become plural-aware texts whose number placeholder is filled with the count.
 */
package com.sybenia.android.neutron.enhanced.details

import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.ui.DurationFormatter

class TertiaryDataRowBuilder {
    /**
     * build returns this list itself, so anything added after build also changes the row already
     * returned.
     */
    private val result: MutableList<TertiaryData> = ArrayList()

    fun build(): List<TertiaryData> = result

    fun addContentRatingIcon(imageUrl: String?): TertiaryDataRowBuilder {
        // A null URL means no rating icon.
        imageUrl ?: return this
        result.add(TertiaryData.ExternalIcon(imageUrl))
        return this
    }

    fun addAudioDescriptionInfo(hasAudioDescription: Boolean): TertiaryDataRowBuilder {
        if (hasAudioDescription) {
            result.add(TertiaryData.LocalIcon(R.drawable.enhanced_details_ic_audio_description))
        }
        return this
    }

    fun addSubtitlesInfo(hasSubtitles: Boolean): TertiaryDataRowBuilder {
        if (hasSubtitles) {
            result.add(TertiaryData.LocalIcon(R.drawable.enhanced_details_ic_subtitles))
        }
        return this
    }

    fun addGenres(genres: List<String>): TertiaryDataRowBuilder {
        if (genres.isEmpty()) return this
        // All genres share one text entry, joined by a comma and a space: [Drama, Comedy] gives
        // "Drama, Comedy".
        result.add(TertiaryData.Text(Text.of(genres.joinToString(", "))))
        return this
    }

    fun addDuration(duration: Long): TertiaryDataRowBuilder {
        // Zero or negative durations add nothing; positive ones are formatted as an
        // hours-and-minutes label.
        if (duration <= 0) return this
        result.add(TertiaryData.Text(DurationFormatter.formatToHoursAndMinutesLabel(duration)))
        return this
    }

    fun addYearOfPremiere(productionYear: String): TertiaryDataRowBuilder {
        if (productionYear.isNotEmpty()) {
            result.add(TertiaryData.Text(Text.of(productionYear)))
        }
        return this
    }

    fun addNumberOfSeasons(numberOfSeasons: Int): TertiaryDataRowBuilder {
        // The count picks the plural form of the resource, and the outer mapping fills its
        // seasonNumber placeholder with the same count.
        if (numberOfSeasons > 0) {
            result.add(
                TertiaryData.Text(
                    Text.of(
                        Text.of(
                            R.plurals.enhanced_details_paladin_card_seasons,
                            numberOfSeasons,
                            "seasonNumber" to numberOfSeasons.toString()
                        ),
                        mapOf("seasonNumber" to Text.of(numberOfSeasons.toString()))
                    )
                )
            )
        }
        return this
    }
    fun addAvailabilityInfo(daysLeft: Int?): TertiaryDataRowBuilder {
        // Cases are tried from top to bottom, so 7 matches the days branch even though the weeks
        // range also starts at 7.
        when (daysLeft) {
            null -> {
                // No availability info.
            }

            in Int.MIN_VALUE..0 -> {
                // Already expired, edge case; no need to show any info to the user.
            }

            in 1..DAYS_IN_WEEK -> {
                // When available at most 1 week (<= 7 days), show the number of days left.
                result.add(
                    TertiaryData.Text(
                        Text.of(
                            Text.of(
                                R.plurals.enhanced_details_paladin_card_expiring_in_days,
                                daysLeft,
                                "number" to daysLeft.toString()
                            ),
                            mapOf("number" to Text.of(daysLeft.toString()))
                        )
                    )
                )
            }

            in DAYS_IN_WEEK..MAX_AVAILABILITY_DAYS -> {
                // When available more than 1 week but at most 1 month (<= 31 days), show the number of whole weeks left.
                val weeks = daysLeft / DAYS_IN_WEEK
                // Weeks are whole weeks from integer division: 8 to 13 days give 1 week, 20 days
                // give 2, and 31 days give 4.
                result.add(
                    TertiaryData.Text(
                        Text.of(
                            Text.of(
                                R.plurals.enhanced_details_paladin_card_expiring_in_weeks,
                                weeks,
                                "number" to weeks.toString()
                            ),
                            mapOf("number" to Text.of(weeks.toString()))
                        )
                    )
                )
            }

            else -> {
                // More than a month, no need to show any info to the user.
            }
        }

        return this
    }
}

/**
 * Days in a week, used both as the upper bound of the days branch and as the divisor for weeks.
 */
private const val DAYS_IN_WEEK = 7
/**
 * Longest availability, in days, that still gets a weeks entry.
 */
private const val MAX_AVAILABILITY_DAYS = 31
