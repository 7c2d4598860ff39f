/*
 * Checks which AuthType the use case derives from a configuration's provider (mvpd) switch and its
 * user-account switch, and how the roadblock config's account value fills in when the
 * configuration leaves that switch null. Each case builds its own configuration holder, value
 * provider and use case, so the cases share no state and their order does not matter.
 */
package com.ralleria.android.neutron.auth

import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.AuthOptions
import com.quadafen.playplex.domain.model.Mvpd
import com.quadafen.playplex.domain.model.RoadblockVisibilityPolicy
import com.ralleria.android.neutron.auth.usecase.config.AuthRoadblockConfigValueProviderImpl
import com.ralleria.android.neutron.core.NeutronApplication
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthType
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthTypeUseCase
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.dev.AuthRoadblockOverrider
import com.ralleria.android.neutron.modulesapi.roadblock.RoadblockType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The auth type that decides whether locked content asks for an account sign-in (the home screen's playability). */
@RunWith(RobolectricTestRunner::class)
class AuthTypeTest {
    /**
     * The cast fails unless Robolectric runs this module under NeutronApplication, whose
     * appLocalConfig the value provider needs.
     */
    private val app = RuntimeEnvironment.getApplication() as NeutronApplication

    /**
     * The configuration holder returns a new AppConfiguration on each get, built only from mvpd
     * and account. The overrider's enableAuthRoadblockAccountFlow is null, so the result rests on
     * the configuration and accountFallback alone.
     */
    private fun authType(mvpd: Boolean, account: Boolean?, accountFallback: Boolean = false): AuthType {
        val holder = object : ReferenceHolder<AppConfiguration> {
            override fun get() = AppConfiguration(authOptions = AuthOptions(mvpd = Mvpd(enabled = mvpd), isUserAccountEnabled = account))
        }
        // accountFallback is the third positional value. All the other values stay the same in
        // every case, so the cases differ only in the three parameters.
        val config = AuthRoadblockConfig(
            RoadblockVisibilityPolicy.ALWAYS_WHEN_UNAUTHORIZED, RoadblockType.SCREEN, accountFallback, true, true, false, false, false
        )
        val flags = AuthRoadblockConfigValueProviderImpl(
            object : AuthRoadblockOverrider { override val enableAuthRoadblockAccountFlow: Boolean? = null }, config, holder, app.appLocalConfig
        )
        // execute returns the type directly, so the assertions need no looper or waiting.
        return AuthTypeUseCase(holder, flags).execute()
    }

    @Test
    fun `the auth type combines the provider sign-in with the account flow of the configuration or its fallback`() {
        assertEquals(AuthType.ACCOUNT_ONLY, authType(mvpd = false, account = true))
        // The account switch is null here, so the fallback of true supplies the account flow and
        // gives ACCOUNT_ONLY.
        assertEquals(AuthType.ACCOUNT_ONLY, authType(mvpd = false, account = null, accountFallback = true))
        // An explicit false for the account switch wins over a fallback of true, so only the
        // provider sign-in remains.
        assertEquals(AuthType.MVPD_ONLY, authType(mvpd = true, account = false, accountFallback = true))
        assertEquals(AuthType.MVPD_AND_ACCOUNT, authType(mvpd = true, account = true))
        // With both switches off and the fallback false by default, the result is NONE.
        assertEquals(AuthType.NONE, authType(mvpd = false, account = false))
    }
}
