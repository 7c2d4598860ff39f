package com.quadafen.playplex.channels

import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.quadafen.playplex.channels.internal.ChannelCompatibilityProviderImpl
import com.quadafen.playplex.channels.internal.usecases.UpdateWatchNextChannelUseCase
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
        override fun queryWatchNextUri() = MatrixCursor(arrayOf("_id", "internal_provider_id"))
            .apply { rows.forEach { (id, providerId) -> addRow(arrayOf<Any>(id, providerId)) } }
    }

    @Test
    fun `channels are on only on a TV device`() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val compatibility = ChannelCompatibilityProviderImpl(context)
        assertFalse(compatibility.appChannelSupportedAndEnabled)

        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)

        assertTrue(compatibility.appChannelSupportedAndEnabled)
        assertTrue(compatibility.playNextChannelSupportedAndEnabled)
    }

    @Test
    fun `watch next update changes the episode's row, or adds one`() {
        val resolver = RecordingResolver(listOf(3L to "mgid:other", 9L to "mgid:episode:1"))
        val useCase = UpdateWatchNextChannelUseCase(resolver)

        assertEquals(9L, useCase.execute("mgid:episode:1", 5_000, 60_000).blockingGet())
        assertEquals(77L, useCase.execute("mgid:episode:2", 1_000, 60_000).blockingGet())

        assertEquals(5_000, resolver.updated.single().second.getAsInteger("last_playback_position_millis"))
        assertEquals("mgid:episode:2", resolver.inserted.single().getAsString("internal_provider_id"))
    }
}
