/*
 * Builds RootCheckerImpl from real parts (the RootBeer check, the integrity use case and the
 * default SharedPreferences) and checks when a device whose build tags are test-keys is reported
 * as rooted. Each checker() call makes a fresh checker whose local config differs only in
 * isProduction. devSettings comes from the running NeutronApplication, so a preference written
 * partway through a test is seen by checkers built after it. The second test runs the integrity
 * use case on its own.
 */
package com.ralleria.android.neutron.rootdetector

import android.content.Context
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.ralleria.android.neutron.core.NeutronApplication
import com.ralleria.android.json.JsonParser
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.grownups.config.NeutronLocalConfig
import com.ralleria.android.neutron.modulesapi.rootdetector.IntegrityCheckConfig
import com.ralleria.android.neutron.rootdetector.internal.RootCheckerImpl
import com.ralleria.android.neutron.rootdetector.internal.integrity.Base64Decoder
import com.ralleria.android.neutron.rootdetector.internal.integrity.GooglePlayServicesWrapper
import com.ralleria.android.neutron.rootdetector.internal.integrity.IntegrityCheckResult
import com.ralleria.android.neutron.rootdetector.internal.integrity.IntegrityNonceGenerator
import com.ralleria.android.neutron.rootdetector.internal.integrity.IntegrityResponseParser
import com.ralleria.android.neutron.rootdetector.internal.integrity.IntegrityRootCheckUseCase
import com.ralleria.android.neutron.rootdetector.internal.integrity.IntegritySharedPrefsWrapper
import com.ralleria.android.neutron.rootdetector.internal.integrity.JWDecoder
import com.ralleria.android.neutron.rootdetector.internal.rootbeer.RootBeerCheckUseCase
import com.ralleria.android.neutron.rootdetector.internal.rootbeer.RootBeerFactory
import com.quadafen.util.OperationResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild

/** The root check runs in production or when the dev setting asks for it; without Play the integrity check passes. */
@RunWith(RobolectricTestRunner::class)
class RootCheckTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Shared by both tests: checker() passes it to RootCheckerImpl, and the second test calls
     * execute() on it directly.
     */
    private val integrity = IntegrityRootCheckUseCase(
        IntegrityNonceGenerator(),
        GooglePlayServicesWrapper(context),
        IntegrityResponseParser(
            JsonParser(IntegrityCheckResult::class.java),
            object : IntegrityCheckConfig {
                // Both keys are null, so the parser has no decryption or verification key to work
                // with.
                override val decryptionKey: String? = null
                override val verificationKey: String? = null
            },
            JWDecoder(Base64Decoder())
        )
    )

    private fun checker(production: Boolean) = RootCheckerImpl(
        object : AppLocalConfig by NeutronLocalConfig() {
            override val isProduction = production
        },
        RootBeerCheckUseCase(RootBeerFactory(context)),
        integrity,
        IntegritySharedPrefsWrapper(prefs),
        (RuntimeEnvironment.getApplication() as NeutronApplication).devSettings
    )

    @Test
    fun `a device with test keys counts as rooted only when the check is on`() {
        // ShadowBuild makes Build.TAGS read test-keys, and the assertions rely on the RootBeer
        // check treating that as a sign of root.
        ShadowBuild.setTags("test-keys")
        // On the same device the results are opposite: outside production the check does not run
        // and reports false.
        assertFalse(checker(production = false).isDeviceRooted().blockingGet())
        assertTrue(checker(production = true).isDeviceRooted().blockingGet())

        // commit() writes synchronously, so the dev setting is stored before the next checker
        // reads it; with it on, a non-production checker also reports rooted.
        prefs.edit().putBoolean("rootedDeviceCheckEnabled", true).commit()
        assertTrue(checker(production = false).isDeviceRooted().blockingGet())
    }

    @Test
    fun `without Play services the integrity check gives a clean verdict`() {
        // Robolectric provides no Play services, and the expected result is Success(false), a
        // verdict of not rooted.
        assertEquals(OperationResult.Success(false), integrity.execute().blockingGet())
    }
}
