/*
 * Resolves a screen in two dependent steps. It reads the cached app configuration, looks up the
 * URL for the requested screen type in its screens configuration, and then asks the repository for
 * the screen at that URL. An error from either call fails the returned Single.
 */
package com.ralleria.android.neutron.domain.usecase.internal.screen

import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.Screen
import com.quadafen.playplex.domain.model.ScreenType
import io.reactivex.Single
import javax.inject.Inject

class GetScreenUseCase @Inject constructor(
    private val repository: Repository
) {

    fun execute(screenType: ScreenType): Single<Screen> =
        repository.getCachedConfiguration()
            .flatMap { configuration -> repository.getScreen(getScreenUrl(configuration, screenType)) }

    private fun getScreenUrl(
        configuration: AppConfiguration,
        screenType: ScreenType
    ) = configuration.screensConfiguration.getScreenUrl(screenType)
}
