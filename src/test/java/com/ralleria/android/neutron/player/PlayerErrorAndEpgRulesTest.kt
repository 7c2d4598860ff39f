/*
 * Checks two player rules with plain objects under Robolectric: the two last-error trackers pass
 * on only errors that stop playback to the support holder, and the EPG mapper and visibility
 * combiner decide what the guide shows. The first test registers both trackers on one
 * RegisteringRepeater and relies on each call through its get() reaching them. The second maps one
 * EpgItem at two positions and reads its labels against the application's resources. The third
 * tries VisibleCombiner over each mix of ad flag and load state.
 */
package com.ralleria.android.neutron.player

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.ralleria.android.neutron.modulesapi.helpshift.LastErrorHolder
import com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModelItemInfo
import com.ralleria.android.neutron.player.mediator.delegate.LastErrorStateTrackerLegacy
import com.ralleria.android.neutron.player.mediator.delegate.LastErrorStateTrackerUVP
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.functional.Consumer
import com.quadafen.mgmt.RegisteringRepeater
import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.model.EpgItem
import com.quadafen.playplex.domain.model.Image
import com.quadafen.util.ErrorCode
import com.quadafen.util.PlayerException
import com.quadafen.util.PropertyProvider
import com.sybenia.android.neutron.player.epg.commons.internal.EpgItemMapper
import com.sybenia.android.neutron.player.epg.commons.internal.VisibleCombiner
import com.quadafen.util.OperationState
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerErrorAndEpgRulesTest {

    /**
     * Builds a GENERAL_ERROR exception whose cause carries the level's name, then sets that level
     * on it; the first test expects the name to show in the exception's message.
     */
    private fun error(level: PlayerException.Level) =
        PlayerException.make(ErrorCode.GENERAL_ERROR, RuntimeException(level.name), PropertyProvider.EMPTY).setLevel(level)

    @Test
    fun onlyErrorsThatStopPlaybackReachTheSupportIssueThroughThePlayersDelegates() {
        val held = mutableListOf<Throwable>()
        val holder = object : LastErrorHolder {
            override fun setLastError(throwable: Throwable) { held += throwable }
        }
        // The repeater's error consumer rethrows whatever it is given.
        val delegates = RegisteringRepeater(VMNPlayerDelegate::class.java, Consumer<Throwable> { throw it })
        delegates.registerDelegate(LastErrorStateTrackerUVP(holder))
        delegates.registerDelegate(LastErrorStateTrackerLegacy(holder))

        // Both callback names, with the two nonfatal levels including the ad one: the holder must
        // stay empty.
        delegates.get().onError(error(PlayerException.Level.NONFATAL))
        delegates.get().didEncounterError(error(PlayerException.Level.NONFATAL_AD))
        assertTrue(held.isEmpty())

        val fatal = error(PlayerException.Level.FATAL)
        val critical = error(PlayerException.Level.CRITICAL)
        delegates.get().onError(fatal)
        delegates.get().didEncounterError(critical)
        // Exactly two elements in call order, so with both trackers registered neither error was
        // held twice.
        assertEquals(listOf<Throwable>(fatal, critical), held)
        assertTrue(fatal.message.contains("FATAL"))
    }

    @Test
    fun epgRowsSayOnNowFirstThenTheAirTimeAndNameSeasonAndEpisode() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // As the assertions below read them, the first info's 1 comes back as a row's layoutId and
        // the second info's 3 as the placeholder's; the other numbers are not checked here.
        val mapper = EpgItemMapper(EpgViewModelItemInfo(1, 2), EpgViewModelItemInfo(3, 0))
        val airTime = DateModel(1_700_000_000_000)
        // As the assertions read the positional fields, "4" ends up as the episode number and 2 as
        // the season in "S2 E4 Episode".
        val item = EpgItem(airTime, 30, listOf(Image(url = "http://img/1.png")), "4", 2, "Series", "Episode")

        // Position 0 is the row marked on now; position 1 gets a clock time instead.
        val onNow = mapper.mapToAdapterItem(0, item)
        val later = mapper.mapToAdapterItem(1, item)

        assertEquals("On now", onNow.bindableItem.airTimeLabel.get(context.resources).toString())
        assertTrue(onNow.bindableItem.isOnNow)
        assertFalse(later.bindableItem.isOnNow)
        // The expected label formats the air time as HH:mm in the default locale and zone, so it
        // matches wherever the test JVM runs.
        assertEquals(
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(java.util.Date(airTime.milliSeconds)),
            later.bindableItem.airTimeLabel.get(context.resources).toString()
        )
        assertEquals("S2 E4 Episode", later.bindableItem.description)
        assertEquals("Series", later.bindableItem.title)
        assertEquals("http://img/1.png", later.bindableItem.imageUrl)
        assertEquals(1, later.layoutId)
        assertEquals(3, mapper.getAdapterPlaceholder().layoutId)
    }

    @Test
    fun theGuideShowsWhileItsScheduleLoadsOrHasLoadedAndNoAdPlays() {
        val loaded = OperationState.Success<List<EpgItem>>(emptyList())
        // Visible only when the ad flag is exactly false and the state is in progress or success;
        // a null flag, an ad, an error or a null state all hide the guide.
        assertTrue(VisibleCombiner(false, OperationState.InProgress))
        assertTrue(VisibleCombiner(false, loaded))
        assertFalse(VisibleCombiner(true, loaded))
        assertFalse(VisibleCombiner(null, loaded))
        assertFalse(VisibleCombiner(false, OperationState.Error(Unit)))
        assertFalse(VisibleCombiner(false, null))
    }
}
