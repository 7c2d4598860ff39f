/*
 * Checks which caption and audio track a TrackSelector reports for a given list. The map-backed
 * DataStore is shared by every selector in a test, so a choice saved through one selector is read
 * by the next. The default locale is pinned to US English around each test, so the device's
 * language is English. Each check builds a fresh selector, wraps the list as the one Map.Entry
 * that getSelectedTrack takes, and compares display names.
 */
package com.quadafen.android.tracks

import com.quadafen.android.player.tracks.Track
import com.quadafen.functional.Optional
import com.quadafen.player.DataStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.Locale

/**
 * Which track the player starts with: captions follow the device's caption preference (its language's
 * track) until the viewer picks one, off included; audio takes the viewer's stored choice, then the
 * device's language, then the stream's default.
 */
class TrackSelectorRulesTest {

    private val locale = Locale.getDefault()
    /**
     * Keeps values in memory, and storing null removes the key, so the selector reads an empty
     * Optional again. A null key with a non-null value throws on the !!.
     */
    private val store = object : DataStore {
        val values = mutableMapOf<String, String>()
        override fun getValue(key: String): Optional<String> = Optional.ofNullable(values[key])
        override fun putValue(key: String?, value: String?) {
            if (value == null) values.remove(key) else values[key!!] = value
        }
    }
    /**
     * Index 0 is the off track named "Off". French comes before English, so a match on language
     * can be told apart from list order.
     */
    private val captions = listOf(Track.createOffTrack("Off") {}, track("fr"), track("en"))

    @Before
    fun setUp() = Locale.setDefault(Locale.US)

    /**
     * Restores the locale that was read when the instance was built, so later tests see the JVM's
     * own default.
     */
    @After
    fun tearDown() = Locale.setDefault(locale)

    @Test
    fun `captions start off, or in the device's language with its caption preference, until the viewer picks a track`() {
        assertEquals("Off", selector(showCaptions = false).selected(Track.Type.TEXT, captions))
        // With the preference on and the locale US, English is chosen although French comes first
        // in the list.
        assertEquals("en", selector(showCaptions = true).selected(Track.Type.TEXT, captions))

        // The off track is saved through one selector, and a later selector returns it even with
        // the preference on, because both share the store.
        selector(showCaptions = true).selectAsDefault(Track.Type.TEXT, captions[0])
        assertEquals("Off", selector(showCaptions = true).selected(Track.Type.TEXT, captions))
    }

    @Test
    fun `audio takes the stored choice, then the device's language, then the stream's default`() {
        // Neither track is English, so the flagged default wins over list order.
        assertEquals("de", selector(false).selected(Track.Type.AUDIO, listOf(track("fr"), track("de", isDefault = true))))
        // The English track beats the French one that is flagged as default.
        assertEquals("en", selector(false).selected(Track.Type.AUDIO, listOf(track("fr", isDefault = true), track("en"))))

        selector(false).selectAsDefault(Track.Type.AUDIO, track("fr"))
        assertEquals("fr", selector(false).selected(Track.Type.AUDIO, listOf(track("fr"), track("en"))))
    }

    private fun selector(showCaptions: Boolean) = TrackSelector(store, object : CaptionSettings {
        override fun showCaptions() = showCaptions
    })

    private fun TrackSelector.selected(type: Track.Type, tracks: List<Track>): String =
        getSelectedTrack(mapOf(type to tracks).entries.single()).displayName

    /**
     * Every string argument is the language, so the display name compared in the checks is the
     * language code.
     */
    private fun track(language: String, isDefault: Boolean = false) =
        Track(language, 0, language, language, language, isDefault, false, Track.Role.MAIN, null, language)
}
