/*
 * Builds the track-selection popup over a hand-made layout and checks its two lists and its close
 * button. A fake TrackController hands the presenter one map of audio and text tracks as soon as
 * it is asked. The presenter fills one RecyclerView per track type. A click on a row calls that
 * track's callback, and the close button reports through the dismiss listener.
 */
package com.quadafen.android.player.controls.tracks

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadafen.android.player.controls.R
import com.quadafen.android.player.tracks.Track
import com.quadafen.android.player.tracks.TrackController
import com.quadafen.functional.Consumer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The popup lists the stream's audio and caption tracks; a row picks its track, the close button says so. */
@RunWith(RobolectricTestRunner::class)
class TrackSelectionPopupTest {

    /**
     * Tracks land here through their own selection callbacks, so this list shows exactly which
     * rows were clicked.
     */
    private val picked = mutableListOf<Track>()
    /**
     * The language fills each text field of the track, so a row's name is its language code. Only
     * `selected` varies between tracks.
     */
    private fun track(language: String, selected: Boolean = false) =
        Track(language, 0, language, language, language, false, selected, Track.Role.MAIN, { picked += it }, language)

    /**
     * Delivers the map at once on the calling thread, so the lists have their tracks as soon as
     * the presenter asks for them.
     */
    private val controller = object : TrackController {
        override fun notifyChanges(consumer: Consumer<Map<Track.Type, MutableList<Track>>>) = consumer.accept(
            mapOf(
                Track.Type.AUDIO to mutableListOf(track("en", selected = true), track("fr")),
                Track.Type.TEXT to mutableListOf(Track.createOffTrack("Off") { picked += it }, track("en"))
            )
        )
    }

    @Test
    fun audioAndCaptionTracksAreListedAndARowSelectsItsTrack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each list needs a layout manager; without one a RecyclerView lays out no children, and
        // rows() would find none.
        fun list(listId: Int) = RecyclerView(activity).apply { id = listId; layoutManager = LinearLayoutManager(activity) }
        val root = LinearLayout(activity).apply {
            // The presenter finds its lists and its button by these ids inside the root.
            addView(list(R.id.audio_tracks)); addView(list(R.id.subtitle_tracks)); addView(Button(activity).apply { id = R.id.dismiss })
        }
        val dismissals = mutableListOf<Boolean>()
        val presenter = TrackSelectionPopupPresenter(root, MediaControlsTrackUseCase(controller),
            object : TrackSelectionPopupPresenter.TrackSelectionDialogListener {
                override fun onDismiss(isXCloseClicked: Boolean) { dismissals += isXCloseClicked }
            })

        presenter.show()
        // Idling the main looper lets the RecyclerViews lay out their rows before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val captions = root.findViewById<RecyclerView>(R.id.subtitle_tracks)!!
        assertEquals(listOf("en", "fr"), rows(root.findViewById(R.id.audio_tracks)!!))
        assertEquals(listOf("Off", "en"), rows(captions))

        // Row 1 of the captions list is "en", which follows the "Off" row.
        captions.getChildAt(1).performClick()
        root.findViewById<Button>(R.id.dismiss)!!.performClick()
        // Only the clicked caption track is picked. The dismiss click adds nothing to `picked` and
        // reports true to the listener.
        assertEquals(listOf("en"), picked.map { it.displayName })
        assertEquals(listOf(true), dismissals)
    }

    /**
     * Reads the track_name text of each laid-out row, in child order.
     */
    private fun rows(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.track_name)!!.text.toString() }
}
