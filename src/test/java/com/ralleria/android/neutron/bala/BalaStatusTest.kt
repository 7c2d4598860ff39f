/*
 * Tests when BALA is required, using the real local repository on a private preferences file and a
 * remote repository whose configuration reports a timestamp the test changes.
 * GetBalaScreenStatusUseCaseImpl combines the two with a developer overrider. Accepting and the
 * legacy migration step both write to the same local repository that the status reads.
 */
package com.ralleria.android.neutron.bala

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.PolicyInfo
import com.quadafen.util.OperationResult
import com.ralleria.android.neutron.bala.internal.domain.AcceptBalaUseCaseImpl
import com.ralleria.android.neutron.bala.internal.domain.GetBalaScreenStatusUseCaseImpl
import com.ralleria.android.neutron.bala.internal.domain.GetBalaStatusUseCase
import com.ralleria.android.neutron.bala.internal.migration.BalaMigrationPostInitStep
import com.ralleria.android.neutron.bala.internal.repository.BalaLocalRepository
import com.ralleria.android.neutron.bala.internal.repository.BalaRemoteRepository
import com.ralleria.android.neutron.modulesapi.bala.ScreenStatus
import com.ralleria.android.neutron.modulesapi.bala.ShowBalaOverrider
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BalaStatusTest {

    /**
     * A dedicated preferences file, cleared with a synchronous commit each time an instance is
     * created, so no test sees another's stored timestamp.
     */
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("bala-test", Context.MODE_PRIVATE).apply { edit().clear().commit() }
    /**
     * get() reads this on every call, so changing it between status() calls changes the remote
     * terms. It starts at 0.
     */
    private var remoteTimeStamp = 0L
    private val overrider = object : ShowBalaOverrider { override var forceShowingBala = false }
    private val local = BalaLocalRepository(prefs)
    private val remote = BalaRemoteRepository(object : ReferenceHolder<AppConfiguration> {
        override fun get() = AppConfiguration(policyInfo = PolicyInfo(balaLatestUpdatedTimeStamp = remoteTimeStamp))
    })
    private val screenStatus = GetBalaScreenStatusUseCaseImpl(GetBalaStatusUseCase(local, remote), overrider)

    /**
     * A result that is not Success fails the cast, and with it the test.
     */
    private fun status() = (screenStatus.execute().blockingGet() as OperationResult.Success).data

    /** The acceptance job: required before accepting, not after, again once the terms change. */
    @Test
    fun acceptingStoresTheCurrentTermsUntilTheyChange() {
        remoteTimeStamp = 100L
        assertEquals(ScreenStatus.BalaRequired, status())
        AcceptBalaUseCaseImpl(local, remote).execute().blockingGet()
        assertEquals(ScreenStatus.BalaNotRequired, status())
        remoteTimeStamp = 150L
        assertEquals(ScreenStatus.BalaRequired, status())
    }

    @Test
    fun noRemoteTermsOrAnOlderOneNeedNothingButTheDeveloperSettingForcesIt() {
        // Stored 100 against remote 0 or remote 90 needs nothing. Forcing the overrider makes it
        // required whatever the timestamps are.
        local.setBalaLastUpdateTimeInSeconds(100L)
        assertEquals(ScreenStatus.BalaNotRequired, status())
        remoteTimeStamp = 90L
        assertEquals(ScreenStatus.BalaNotRequired, status())
        overrider.forceShowingBala = true
        assertEquals(ScreenStatus.BalaRequired, status())
    }

    @Test
    fun migrationCopiesTheLegacyTimeStampOnce() {
        prefs.edit().putLong(BalaMigrationPostInitStep.KEY_OG_BALA_TIMESTAMP, 100L).commit()
        remoteTimeStamp = 100L
        BalaMigrationPostInitStep(prefs, local).onInitializationComplete(OperationResult.Success(Unit)).blockingAwait()
        assertEquals(ScreenStatus.BalaNotRequired, status())
        prefs.edit().putLong(BalaMigrationPostInitStep.KEY_OG_BALA_TIMESTAMP, 200L).commit()
        local.setBalaLastUpdateTimeInSeconds(0L)
        BalaMigrationPostInitStep(prefs, local).onInitializationComplete(OperationResult.Success(Unit)).blockingAwait()
        assertEquals(ScreenStatus.BalaRequired, status())
    }
}
