/*
 * Checks two home card rules without any UI. The lock use case reads an auth repository whose
 * authorized flag the test flips. The playback info factory gives a live clip a progress stream
 * and hands every other case the shared `NoPlaybackInfoUpdateStrategy`. The live case builds an
 * airing that started half an hour ago and ends in half an hour, so its progress sits near the
 * middle.
 */
package com.ralleria.android.neutron.home

import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.ClipType
import com.quadafen.playplex.domain.model.CurrentEpg
import com.quadafen.playplex.domain.model.Episode
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.sybenia.android.neutron.home.grownups.commons.update.LiveTVProgressUpdate
import com.sybenia.android.neutron.home.grownups.commons.update.LiveTVProgressUpdateTimer
import com.sybenia.android.neutron.home.grownups.commons.update.NoPlaybackInfoUpdateStrategy
import com.sybenia.android.neutron.home.grownups.commons.update.PlaybackInfoUpdateStrategyFactoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** What a home card shows besides its content: the lock of provider-only content, a live airing's progress. */
class HomeCardRulesTest {
    /**
     * Flipped by the test to change what the repository reports as authorized.
     */
    private var authorized = false
    private val lock = ShouldDisplayLockUseCase(object : AuthCheckInfoRepository {
        // Throws if read, so any read of the stored info by the lock use case would fail the test.
        override var latestAuthCheckInfo: AuthCheckInfo
            get() = error("not read")
            set(_) {}
        override fun isLatestAuthCheckInfoAuthorized() = authorized
        override fun wasAccountEverAuthorized(accountId: String) = false
    })

    @Test
    fun `content that needs a provider sign-in is locked until the access check authorizes`() {
        val providerOnly = Episode(mgid = "e1", isAuthRequired = true)
        // Only the episode that requires auth is locked; an episode without it and a null item are
        // not.
        assertEquals(listOf(true, false, false), listOf(providerOnly, Episode(mgid = "e2"), null).map { lock.execute(it).blockingFirst() })
        authorized = true
        // Once the check authorizes, even provider-only content is unlocked.
        assertEquals(false, lock.execute(providerOnly).blockingFirst())
    }

    @Test
    fun `a live clip's card follows its airing, other cards do not change`() {
        val now = DateModel.now().milliSeconds
        // From 30 minutes before now to 30 minutes after: 30 of 60 minutes gone, about 50 percent.
        val airing = CurrentEpg(DateModel(now - 30 * 60_000), DateModel(now + 30 * 60_000), "News", emptyList())
        val factory = PlaybackInfoUpdateStrategyFactoryImpl(LiveTVProgressUpdate(LiveTVProgressUpdateTimer()))

        val live = factory.create(Clip(subType = ClipType.LIVE, currentEpg = airing)).playbackInfo.blockingFirst()
        // The range 49..51 leaves room for rounding and for the time passing between `now` and the
        // read.
        assertTrue(live.isPlaying && live.progressPercent in 49..51)
        // A clip not typed as live gets the shared no-update strategy, even with an airing set.
        assertSame(NoPlaybackInfoUpdateStrategy, factory.create(Clip(currentEpg = airing)))
        // So does a null clip.
        assertSame(NoPlaybackInfoUpdateStrategy, factory.create(null))
    }
}
