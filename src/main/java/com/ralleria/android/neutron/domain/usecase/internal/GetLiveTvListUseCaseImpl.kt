/*
 * Builds the live TV list. It reads the live-stream screen URL from the current app configuration,
 * loads that screen, and requests live items for each module's data source. Every item emitted for
 * every module is collected into one list.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetLiveTvListUseCase
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.ScreenType
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetLiveTvListUseCaseImpl @Inject constructor(
    private val repository: StaticEndpointRepository,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
) : GetLiveTvListUseCase {

    /**
     * The configuration is read from the holder on each access, so each execute call uses whatever
     * configuration is stored at that moment.
     */
    private val appConfiguration: AppConfiguration
        get() = appConfigurationHolder.get()

    override fun execute(): Single<List<LiveTVItem>> {
        return repository.getScreen(
            appConfiguration.screensConfiguration.getScreenUrl(ScreenType.LIVE_STREAM),
        )
            .flatMapObservable {
                Observable.fromIterable(it.modules)
            }.flatMap {
                getLiveItem(it)
            }.toList()
    }

    private fun getLiveItem(module: Module): Observable<LiveTVItem> {
        // A module whose source emits several items adds all of them, and one that emits nothing
        // adds none.
        return repository.getLiveTvItem(module.dataSource)
    }
}
