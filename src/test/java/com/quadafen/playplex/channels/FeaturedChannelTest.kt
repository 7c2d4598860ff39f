/*
 * Wires the real channel content resolvers and use cases to TvProvider, an in-memory
 * ContentProvider registered under the android.media.tv authority. The test checks how the
 * featured channel is published and how its programs are synced. The channel is looked up by its
 * internal id and inserted only when the lookup emits nothing. Programs then go in twice against
 * that channel, and the rows of the first pass must not be doubled. Stored intent URIs are read
 * straight from the provider to check the deep links. ChannelsBootTest and WatchNextJobsTest reuse
 * TvProvider.
 */
package com.quadafen.playplex.channels

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.quadafen.playplex.channels.internal.ChannelSyncData
import com.quadafen.playplex.channels.internal.programs.ProgramContentFactory
import com.quadafen.playplex.channels.internal.providers.DeeplinkFactoryImpl
import com.quadafen.playplex.channels.internal.usecases.InsertChannelProgramsUseCase
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.ParentEntity
import com.ralleria.android.neutron.grownups.config.NeutronLocalConfig
import com.ralleria.android.neutron.modulesapi.channel.ChannelDataSource
import com.ralleria.android.neutron.modulesapi.channel.ChannelItem
import com.sybenia.android.neutron.channel.usecase.internal.ChannelCommonDataProviderImpl
import com.sybenia.android.neutron.channel.usecase.internal.ChannelWrapper
import com.sybenia.android.neutron.channel.usecase.internal.util.ChannelFactory
import com.sybenia.android.playplex.channel.common.internal.GetPublishedChannelUseCaseImpl
import com.sybenia.android.playplex.channel.common.internal.GetPublishedChannelsUseCaseImpl
import com.sybenia.android.playplex.channel.common.internal.GetPublishedProgramsUseCaseImpl
import com.sybenia.android.playplex.channel.common.internal.InsertChannelUseCaseImpl
import com.sybenia.android.playplex.channel.common.internal.InsertOrUpdateProgramUseCaseImpl
import com.sybenia.android.playplex.channel.common.internal.contentresolver.ChannelContentResolverImpl
import com.sybenia.android.playplex.channel.common.internal.contentresolver.PreviewProgramContentResolverImpl
import com.sybenia.shared.network.util.UriWrapper
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The featured channel is published once and its programs go into it, updated rather than doubled. */
@RunWith(RobolectricTestRunner::class)
class FeaturedChannelTest {

    /** The TV provider's channel and preview program tables, in memory. */
    class TvProvider : ContentProvider() {
        /**
         * Holds rows per table, keyed by the URI's first path segment (channel or preview_program,
         * for example).
         */
        private val tables = mutableMapOf<String, MutableList<ContentValues>>()
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        /**
         * Creates an empty table on first access, so a query on a table never written returns no
         * rows.
         */
        private fun table(uri: Uri) = tables.getOrPut(uri.pathSegments[0]) { mutableListOf() }
        private fun id(values: ContentValues) = values.getAsLong("_id")

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // Copies the values and sets _id to the table's size plus one, so the first row of a
            // table gets 1 and the second gets 2.
            val row = ContentValues(values).apply { put("_id", table(uri).size + 1L) }
            table(uri) += row
            return ContentUris.withAppendedId(Uri.parse("content://android.media.tv/${uri.pathSegments[0]}"), id(row))
        }

        /**
         * Applies two optional filters: a second path segment selects the row with that _id, and a
         * channel query parameter selects rows whose channel_id equals it. Selection, selection
         * arguments and sort order are ignored.
         */
        override fun query(uri: Uri, projection: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor {
            val rows = table(uri).filter { row ->
                (uri.pathSegments.size < 2 || id(row) == uri.lastPathSegment!!.toLong()) &&
                    uri.getQueryParameter("channel")?.let { row.getAsLong("channel_id") == it.toLong() } != false
            }
            // Without a projection, the columns are the union of the keys of all matching rows, or
            // just _id when no row matches. Keys missing from a row give null cells.
            val columns = projection?.copyOf() ?: rows.flatMap { it.keySet() }.distinct().ifEmpty { listOf("_id") }.toTypedArray()
            return MatrixCursor(columns).apply { rows.forEach { row -> addRow(columns.map { row.get(it) }) } }
        }

        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?): Int {
            // Finds the row by the id at the end of the URI and merges the values into it in
            // place; first throws if no row has that id.
            val row = table(uri).first { id(it) == uri.lastPathSegment!!.toLong() }
            row.putAll(values)
            return 1
        }

        override fun delete(uri: Uri, s: String?, a: Array<out String>?): Int =
            if (table(uri).removeAll { id(it) == uri.lastPathSegment!!.toLong() }) 1 else 0
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * After registration, context.contentResolver routes android.media.tv URIs to this provider
     * for the resolvers below.
     */
    private val provider = Robolectric.setupContentProvider(TvProvider::class.java, "android.media.tv")
    /**
     * One data provider is shared by both content resolvers and the channel lookup.
     */
    private val dataProvider = ChannelCommonDataProviderImpl(ChannelFactory(), ChannelWrapper())
    private val channels = ChannelContentResolverImpl(context.contentResolver, dataProvider)
    private val programs = PreviewProgramContentResolverImpl(context.contentResolver, dataProvider)
    private val publishedChannels = GetPublishedChannelsUseCaseImpl(channels, dataProvider)
    private val publishedPrograms = GetPublishedProgramsUseCaseImpl(programs)
    private val insertPrograms = InsertChannelProgramsUseCase(
        ProgramContentFactory(UriWrapper(), DeeplinkFactoryImpl(NeutronLocalConfig())),
        InsertOrUpdateProgramUseCaseImpl(publishedPrograms, programs)
    )

    /**
     * Each title becomes an episode whose mgid is id- plus the title (One gives id-One), all under
     * the series with id series, which appears in the deep links checked below.
     */
    private fun episodes(vararg titles: String) = object : ChannelDataSource {
        override fun getMaxNumberOfItems() = 5
        override fun execute(): Observable<Episode> = Observable.fromIterable(titles.map {
            Episode(mgid = "id-$it", title = it, parentEntity = ParentEntity(id = "series", title = "Series"))
        })
    }

    @Test
    fun `the featured channel is published and filled with its episodes`() {
        // Inserts the channel with internal id featured only when the lookup comes back empty;
        // blockingGet yields the channel either way.
        val featured = GetPublishedChannelUseCaseImpl(publishedChannels).execute("featured")
            .switchIfEmpty(InsertChannelUseCaseImpl(channels, dataProvider).execute(ChannelItem("Featured", "featured", null)))
            .blockingGet()

        // The first pass adds programs for One and Two.
        insertPrograms.execute(ChannelSyncData(featured.id), episodes("One", "Two")).blockingSubscribe()
        // The second pass names id-Three in the sync data and lists One and Three. Afterwards the
        // channel still holds One and Two, once each, and no Three.
        insertPrograms.execute(ChannelSyncData(featured.id, setOf("id-Three")), episodes("One", "Three")).blockingSubscribe()

        // The lookup now returns the same channel that was inserted above.
        assertEquals(featured, GetPublishedChannelUseCaseImpl(publishedChannels).execute("featured").blockingGet())
        val rows = provider.query(Uri.parse("content://android.media.tv/preview_program"), null, null, null, null)
        val stored = generateSequence { if (rows.moveToNext()) rows.getString(rows.getColumnIndex("intent_uri")) else null }.toList()
        assertEquals(listOf("id-One", "id-Two"), publishedPrograms.execute(featured.id).blockingGet().map { it.internalProviderId })
        // Every intent URI uses the brand scheme, points at content/series/ followed by an id-
        // mgid, and ends with the URL-encoded source name, where %20 is an encoded space.
        assertTrue(stored.all { it.startsWith("${NeutronLocalConfig().deepLinkBrandScheme}://content/series/id-") && it.endsWith("source=android%20tv%20home%20screen%20featured%20channel") })
    }
}
