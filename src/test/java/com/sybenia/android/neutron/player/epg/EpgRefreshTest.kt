/*
 * Runs EpgRefreshItems against a local ContentServer. A VideoItem with a schedule URL is pushed
 * into its listener, and GetEpgUseCase fetches the guide. The resulting state goes to
 * EpgItemsStateHolder, and the mapped rows appear on the items LiveData. Loading does not finish
 * on the test thread, so awaitState alternates idling Robolectric's main looper with short sleeps
 * until the state leaves InProgress. tearDown calls onCleared on the refresh before it closes the
 * server.
 */
package com.sybenia.android.neutron.player.epg

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.quadafen.playplex.domain.contentRepository
import com.quadafen.util.OperationState
import com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModelItemInfo
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.sybenia.android.neutron.player.epg.commons.internal.EpgItemMapper
import com.sybenia.android.neutron.player.epg.commons.internal.EpgItemsStateHolder
import com.sybenia.android.neutron.player.epg.commons.internal.EpgRefreshItems
import com.sybenia.android.neutron.player.epg.commons.internal.GetEpgUseCase
import com.sybenia.shared.datetime.CurrentTimeProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.content.ContentServer
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class EpgRefreshTest {

    private val server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)
    private val holder = EpgItemsStateHolder()
    private val refresh = EpgRefreshItems(
        GetEpgUseCase(contentRepository(server.baseUrl())),
        holder,
        EpgItemMapper(EpgViewModelItemInfo(1, 2), EpgViewModelItemInfo(3, 0)),
        CurrentTimeProvider()
    )

    @After
    fun tearDown() {
        refresh.onCleared()
        server.close()
    }

    private fun awaitState(): OperationState<*, *> {
        // At most 200 rounds of 20 ms, about four seconds, before giving up.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // A null or InProgress state keeps the loop waiting; Success or Error is returned at
            // once.
            holder.itemsState.value?.takeIf { it !is OperationState.InProgress }?.let { return it }
            Thread.sleep(20)
        }
        error("the guide never loaded")
    }

    @Test
    fun `a live stream's guide is loaded from its schedule address and shown on now first`() {
        val items = mutableListOf<String>()
        // Each emission replaces the collected titles, so items always holds the latest list.
        refresh.items.observeForever { list -> items.clear(); items += list.map { it.bindableItem.title } }

        // Only the schedule URL differs from VideoItem.NONE.
        refresh.listener.accept(VideoItem.NONE.copy(onAirSchedulesNowOnUrl = server.baseUrl() + "/live/ch1/epg"))

        assertTrue(awaitState() is OperationState.Success)
        // The looper is idled again so that work queued after the state change reaches the
        // observer.
        shadowOf(Looper.getMainLooper()).idle()
        // The stand-in's schedule repeats by the clock: half an hour of each, on now first, four rows.
        val onNow = if (System.currentTimeMillis() / 1000 % 3600 < 1800) "Paper Boats" else "Moon Bakery"
        // distinct drops the repeat when Paper Boats is on now: [Paper Boats, Paper Boats, Moon
        // Bakery] becomes [Paper Boats, Moon Bakery]. Doubling that list gives the four titles.
        assertEquals(listOf(onNow, "Paper Boats", "Moon Bakery").distinct().let { it + it }, items)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Only the first row's air time label is checked, and it resolves through the
        // application's resources.
        assertEquals("On now", refresh.items.value!!.first().bindableItem.airTimeLabel.get(context.resources).toString())
        assertTrue(server.requests().any { it.startsWith("GET /live/ch1/epg") })
    }

    @Test
    fun `a guide that cannot be had leaves placeholders`() {
        refresh.listener.accept(VideoItem.NONE.copy(onAirSchedulesNowOnUrl = server.baseUrl() + "/live/nope/epg"))

        assertTrue(awaitState() is OperationState.Error)
        // An unknown channel ends in Error, yet the list still holds four rows, each with layoutId
        // 3.
        assertEquals(listOf(3, 3, 3, 3), refresh.items.let { live ->
            var rows = emptyList<Int>()
            // observeForever gives the LiveData an active observer; idling the looper delivers the
            // value before rows is read.
            live.observeForever { list -> rows = list.map { it.layoutId } }
            shadowOf(Looper.getMainLooper()).idle()
            rows
        })
    }
}
