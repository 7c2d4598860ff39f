/*
 * Tests the channel pieces that need no feed server: whether channels are supported, and the two
 * Watch Next use cases. The use cases run against RecordingResolver, which keeps every insert and
 * update in memory and answers queries with fixed rows of id and internal provider id. The use
 * cases read those rows to find an episode's existing program. The rows given to the resolver
 * therefore decide whether a call updates or inserts.
 */
package com.quadafen.playplex.channels

import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.quadafen.playplex.channels.internal.ChannelCompatibilityProviderImpl
import com.quadafen.playplex.channels.internal.usecases.SyncNewWatchNextProgramsUseCase
import com.quadafen.playplex.channels.internal.usecases.UpdateWatchNextChannelUseCase
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.ParentEntity
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeUseCase
import io.reactivex.Single
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.WatchNextProgramContentResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChannelsTest {

    /**
     * Each pair is a row id and the internal_provider_id it carries. insert always answers with
     * row id 77, update always reports one changed row, and delete reports none.
     */
    private class RecordingResolver(private val rows: List<Pair<Long, String>>) : WatchNextProgramContentResolver {
        val inserted = mutableListOf<ContentValues>()
        val updated = mutableListOf<Pair<Long, ContentValues>>()
        override fun insert(contentValues: ContentValues): Uri? {
            inserted += contentValues
            return Uri.parse("content://android.media.tv/watch_next_program/77")
        }
        override fun update(previousProgramId: Long, updatedProgramContentValues: ContentValues): Int {
            updated += previousProgramId to updatedProgramContentValues
            return 1
        }
        override fun delete(watchNextProgramId: Long) = 0
        /**
         * Builds a fresh cursor on each call, so every query starts at the first row.
         */
        override fun queryWatchNextUri() = MatrixCursor(arrayOf("_id", "internal_provider_id"))
            .apply { rows.forEach { (id, providerId) -> addRow(arrayOf<Any>(id, providerId)) } }
    }

    @Test
    fun `channels are on only on a TV device`() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The same instance answers false before the leanback feature is set and true after, so
        // its properties are evaluated at each access.
        val compatibility = ChannelCompatibilityProviderImpl(context)
        assertFalse(compatibility.appChannelSupportedAndEnabled)

        // Robolectric reports the leanback (TV) feature only after this call.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)

        assertTrue(compatibility.appChannelSupportedAndEnabled)
        assertTrue(compatibility.playNextChannelSupportedAndEnabled)
    }

    @Test
    fun `watch next update changes the episode's row, or adds one`() {
        val resolver = RecordingResolver(listOf(3L to "mgid:other", 9L to "mgid:episode:1"))
        val useCase = UpdateWatchNextChannelUseCase(resolver)

        // Episode 1 already has row 9, so the call updates that row and returns its id.
        assertEquals(9L, useCase.execute("mgid:episode:1", 5_000, 60_000).blockingGet())
        // No row carries episode 2, so it is inserted, and 77 is the id at the end of the Uri that
        // insert returns.
        assertEquals(77L, useCase.execute("mgid:episode:2", 1_000, 60_000).blockingGet())

        // The update carries the playback position given as the second argument, 5,000 ms.
        assertEquals(5_000, resolver.updated.single().second.getAsInteger("last_playback_position_millis"))
        assertEquals("mgid:episode:2", resolver.inserted.single().getAsString("internal_provider_id"))
    }

    @Test
    fun `watch next sync retitles the rows whose episodes the feed has, and leaves the others`() {
        // Row 3's episode is unknown to the feed, whose lookup fails with NoSuchElementException.
        val resolver = RecordingResolver(listOf(3L to "mgid:gone", 9L to "mgid:episode:1"))
        val feed = object : GetEpisodeUseCase {
            override fun execute(mgid: String?): Single<Episode> =
                if (mgid == "mgid:episode:1") Single.just(Episode(mgid = "mgid:episode:1", title = "The First Fold", parentEntity = ParentEntity(title = "Paper Boats")))
                else Single.error(NoSuchElementException(mgid))
        }

        // Only row 9 is emitted; the failed lookup for row 3 neither ends the stream nor produces
        // an update.
        assertEquals(listOf(9L), SyncNewWatchNextProgramsUseCase(resolver, feed).execute().toList().blockingGet())
        // The series title goes into the title column and the episode's own title into
        // episode_title.
        assertEquals("Paper Boats", resolver.updated.single().second.getAsString("title"))
        assertEquals("The First Fold", resolver.updated.single().second.getAsString("episode_title"))
    }
}
