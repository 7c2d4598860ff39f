/*
 * Checks the localized subtitle built for an episode from its season and episode numbers,
 * resolving it against Robolectric's application resources so the text can be compared as a plain
 * string.
 */
package com.sybenia.android.neutron.home.grownups.commons

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.quadafen.playplex.domain.model.Episode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An episode card's and a video's subtitle: the season and episode numbers that the episode has. */
@RunWith(RobolectricTestRunner::class)
class EpisodeSubtitleTest {
    private val resources = ApplicationProvider.getApplicationContext<Context>().resources
    private val creator = EpisodeLocalizedSubtitleTextCreatorImpl()

    /**
     * createLocalizedSubtitle returns text that still needs resources; get(resources) resolves it,
     * and toString makes it comparable with assertEquals.
     */
    private fun subtitle(episode: Episode) = creator.createLocalizedSubtitle(episode).get(resources).toString()

    @Test
    fun `the subtitle names the season and the episode that are known`() {
        // Both numbers give the short form; either one alone gives the spelled-out word.
        assertEquals("S2 E5", subtitle(Episode(seasonNumber = 2, episodeNumber = "5")))
        assertEquals("Season 2", subtitle(Episode(seasonNumber = 2)))
        assertEquals("Episode 5", subtitle(Episode(episodeNumber = "5")))
        assertEquals("", subtitle(Episode()))
    }
}
