/*
 * Splits a millisecond duration into whole hours, minutes and leftover seconds using threeten
 * Duration. It then renders these parts as a colon clock label, or as localized IText built from
 * string and plural resources. Each public function formats the triple returned by toPartsOfTime.
 * Parts of a second are dropped, and hours are not capped at 24.
 */
package com.ralleria.android.neutron.commons.ui

import androidx.annotation.PluralsRes
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.R
import org.threeten.bp.Duration

/**
 * Formats durations from millis to labels
 */
object DurationFormatter {

    private fun toPartsOfTime(durationMs: Long): Triple<Long, Long, Long> {
        val duration = requireNotNull(Duration.ofMillis(durationMs))
        val hours = duration.toHours()
        // Each smaller unit comes from what remains after the larger ones are removed. For
        // example, 3,723,500 ms gives 1 h, 2 min and 3 s, since .seconds truncates the leftover
        // 3.5 s.
        val minutes = duration.minusHours(hours).toMinutes()
        val seconds = duration.minusHours(hours).minusMinutes(minutes).seconds

        return Triple(hours, minutes, seconds)
    }

    private fun withLeadingZero(value: Long): String = "%02d".format(value)

    /**
     * Formats durations from millis to label of format H:M:S
     * @param durationMs duration in millis
     * @return formatted label for example: 1:05:12
     */
    fun formatToTimeLabelWithColon(durationMs: Long): String {
        val (hours, minutes, seconds) = toPartsOfTime(durationMs)
        // Under an hour, the hours field is left out and minutes get no padding. For example,
        // 65,000 ms gives 1:05, and 3,723,000 ms gives 1:02:03.
        return if (hours > 0) {
            "$hours:${withLeadingZero(minutes)}:${withLeadingZero(seconds)}"
        } else {
            "$minutes:${withLeadingZero(seconds)}"
        }
    }

    fun formatToHoursAndMinutesLabel(durationMs: Long): IText {
        val (hours, minutes, _) = toPartsOfTime(durationMs)

        // Seconds are discarded here, so any duration under a minute falls to the last branch. For
        // example, 30,000 ms gives the minutes label with 0.
        return if (hours > 0 && minutes == 0L) {
            Text.of(
                Text.of(R.string.commons_hours_label),
                mapOf("hours" to Text.of(hours.toString()))
            )
        } else if (hours > 0 && minutes != 0L) {
            Text.of(
                Text.of(R.string.commons_hours_and_minutes_label),
                mapOf(
                    "hours" to Text.of(hours.toString()),
                    "minutes" to Text.of(minutes.toString())
                )
            )
        } else {
            Text.of(
                Text.of(R.string.commons_minutes_label),
                mapOf("minutes" to Text.of(minutes.toString()))
            )
        }
    }

    /**
     * Formats durations from millis to readable label
     * @param durationMs duration in millis
     */
    fun formatToReadable(durationMs: Long): IText {
        val (hours, minutes, seconds) = toPartsOfTime(durationMs)
        // Parts equal to zero are skipped. Each kept part adds its number and its plural word, and
        // all are joined with spaces. For example, 3,605,000 ms yields only the hours and seconds
        // parts, and zero yields an empty merge.
        return listOfNotNull(
            hours.toText(R.plurals.hours_time_left),
            minutes.toText(R.plurals.minutes_time_left),
            seconds.toText(R.plurals.seconds_time_left)
        ).flatten().merge()
    }

    private fun Long.toText(@PluralsRes resources: Int): List<IText>? {
        return if (this > 0) {
            listOf(
                Text.of(this.toString()),
                Text.of(resources, this.toInt())
            )
        } else {
            null
        }
    }

    private fun List<IText>.merge(): IText = Text.of(this, " ")
}
