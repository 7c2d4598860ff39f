/*
 * Checks track selection by comparing whole Track objects, with the default locale set to French
 * so that French is the device's language. The store and the caption flag are fields shared by
 * every selector built in a test. A choice saved by one selector, and a flag flipped between
 * calls, therefore both reach the next selector.
 */
package com.quadafen.android.tracks

import com.quadafen.android.player.tracks.Track
import com.quadafen.functional.Optional
import com.quadafen.player.DataStore
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** Which audio and caption track plays when the user has not picked one now. */
class TrackSelectorTest {

    private val stored = mutableMapOf<String, String>()
    private val store = object : DataStore {
        override fun getValue(key: String): Optional<String> = Optional.ofNullable(stored[key])
        // Nulls are ignored rather than removing a key, so a stored choice can only be
        // overwritten.
        override fun putValue(key: String?, value: String?) { if (key != null && value != null) stored[key] = value }
    }
    private var captionsOn = false
    private val captions = object : CaptionSettings { override fun showCaptions() = captionsOn }
    private val saved = Locale.getDefault()

    @Before fun french() = Locale.setDefault(Locale.FRENCH)
    @After fun restore() = Locale.setDefault(saved)

    private fun track(language: String, default: Boolean = false, role: Track.Role = Track.Role.MAIN) =
        Track(language, 0, language, language, language, default, false, role, null, language)

    /**
     * Index 0 is the flagged default, in English. Indexes 2 and 3 are both French, and only 3 has
     * the DESCRIPTION role.
     */
    private val audio = listOf(track("en", default = true), track("es"), track("fr"), track("fr", role = Track.Role.DESCRIPTION))
    private val text = listOf(Track.createOffTrack("Off") {}, track("en"), track("fr"))

    /**
     * Wraps the type and list as the single Map.Entry that getSelectedTrack expects.
     */
    private fun pick(selector: TrackSelector, type: Track.Type, tracks: List<Track>) =
        selector.getSelectedTrack(mapOf(type to tracks).entries.first())

    @Test
    fun audioFollowsTheStoredChoiceThenTheDeviceLanguageThenTheDefaultFlag() {
        // With nothing stored, the first French track (index 2) is picked over the English default
        // and over the French description track.
        assertEquals(audio[2], pick(TrackSelector(store, captions), Track.Type.AUDIO, audio))
        // With French filtered out, no track left matches the locale, so the flagged default at
        // index 0 wins.
        assertEquals(audio[0], pick(TrackSelector(store, captions), Track.Type.AUDIO, audio.filter { it.language != "fr" }))

        // The stored choice singles out the description track, even though index 2 has the same
        // language.
        TrackSelector(store, captions).selectAsDefault(Track.Type.AUDIO, audio[3])
        assertEquals(audio[3], pick(TrackSelector(store, captions), Track.Type.AUDIO, audio))
        // A null entry yields Track.EMPTY.
        assertEquals(Track.EMPTY, TrackSelector(store, captions).getSelectedTrack(null))
    }

    @Test
    fun captionsStayOffUntilTheDeviceAsksForThemOrTheUserPicksOne() {
        assertEquals(text[0], pick(TrackSelector(store, captions), Track.Type.TEXT, text))
        captionsOn = true
        // With captions on, the French track at index 2 wins as the device's language.
        assertEquals(text[2], pick(TrackSelector(store, captions), Track.Type.TEXT, text))

        // After the user picks English, it stays selected although the flag is off and the locale
        // is French.
        TrackSelector(store, captions).selectAsDefault(Track.Type.TEXT, text[1])
        captionsOn = false
        assertEquals(text[1], pick(TrackSelector(store, captions), Track.Type.TEXT, text))
    }
}
