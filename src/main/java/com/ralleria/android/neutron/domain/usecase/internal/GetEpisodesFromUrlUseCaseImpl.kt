/*
 * Fetches the episodes at a URL once the cached configuration has emitted, and returns their full
 * list. A blank URL gives an empty list. Any error is replaced by Episodes.NONE, whose list is
 * returned instead.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromUrlUseCase
import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Episodes
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetEpisodesFromUrlUseCaseImpl @Inject constructor(
    private val repository: Repository,
) : GetEpisodesFromUrlUseCase {

    override fun execute(url: String): Single<List<Episode>> {
        // The configuration's value is not used; it only has to emit before the episodes request
        // is made.
        return repository.cachedConfiguration
            .filter { url.isNotBlank() }
            .flatMapObservable {
                repository.getEpisodes(url)
            }
            .onErrorRecover()
            .map { episodes -> episodes.fullEpisodeList }
            .single(emptyList())
    }

    private fun Observable<Episodes>.onErrorRecover(): Observable<Episodes> {
        return onErrorResumeNext(Observable.just(Episodes.NONE))
    }
}
