/*
 * Runs the home modules use case against a repository that reads from a local content server
 * holding the default catalogue. The A/B test facade records every update and returns the last
 * one. The first test loads the configuration from the server and checks the home modules' titles
 * and feed addresses. The second checks that a configuration with no screens completes empty
 * without any request. It also checks that a home screen the server cannot serve gives exactly one
 * error and no A/B test.
 */
package com.ralleria.android.neutron.home

import com.quadafen.playplex.domain.model.AbTest
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.ScreenPreamble
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.domain.model.ScreensConfiguration
import com.ralleria.android.neutron.home.usecase.FetchHomeScreenModulesUseCase
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.ActiveAbTestFacade
import com.quadafen.playplex.domain.contentRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.content.ContentServer
import java.nio.file.Paths

/** The home screen's modules come from the home screen that the configuration names. */
class FetchHomeScreenModulesTest {
    private val server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)
    private val repository = contentRepository(server.baseUrl())
    private val abTests = mutableListOf<AbTest>()
    /**
     * Records each A/B test update; `get` returns the latest, or null before any.
     */
    private val facade = object : ActiveAbTestFacade {
        override fun update(abTest: AbTest) { abTests += abTest }
        override fun get() = abTests.lastOrNull()
    }

    @After
    fun tearDown() = server.close()

    private fun useCase(configuration: AppConfiguration) = FetchHomeScreenModulesUseCase(
        repository, facade, object : ReferenceHolder<AppConfiguration> { override fun get() = configuration }
    )

    @Test
    fun `the home modules of the catalogue come from the configured home screen`() {
        // Reads the configuration the server publishes, taking its first emission.
        val configuration = repository.getConfiguration(server.baseUrl() + "/config").blockingFirst()
        val modules = useCase(configuration).execute().blockingGet()
        assertEquals(listOf("Series", "Movies", "Live"), modules.map { it.title })
        // Every module's data source is a feed address on the same server.
        assertTrue(modules.all { it.dataSource.startsWith(server.baseUrl() + "/feeds/") })
    }

    @Test
    fun `no home screen configured gives no modules, a failed home feed an error`() {
        // An empty configuration completes with no value at all.
        assertTrue(useCase(AppConfiguration()).execute().isEmpty.blockingGet())
        // No request reached the server, so the use case stops before any fetch.
        assertTrue(server.requests().isEmpty())
        // A home screen whose address the server does not serve.
        val gone = ScreenPreamble(ScreenType.HOME, "gone", server.baseUrl() + "/screens/gone", "home", "home")
        val failed = useCase(AppConfiguration(screensConfiguration = ScreensConfiguration(listOf(gone))))
        // `await` blocks until the stream ends; exactly one error is expected.
        assertEquals(1, failed.execute().test().await().errorCount())
        // A failed home feed records no A/B test.
        assertTrue(abTests.isEmpty())
    }
}
