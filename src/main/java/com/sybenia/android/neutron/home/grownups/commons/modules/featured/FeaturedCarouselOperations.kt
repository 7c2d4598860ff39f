/*
 * Loads the data a featured card needs beyond its own model: its parent show, a special's first
 * episode, an editorial collection's items and a stream of video progress. Each lookup starts from
 * something on the model, such as the parent mgid or the longForm and collection links. Requests
 * go to the single-content use case or the static endpoint repository. When the needed link is
 * missing, a method returns a fallback (NONE, an empty list or an empty stream) or an error Single
 * without making a request.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSingleContentUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.videosession.ObserveVideoSessionUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.videosession.VideoSession
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getLinks
import com.quadafen.playplex.main.model.parentEntity
import com.quadafen.playplex.main.model.title
import com.quadafen.playplex.main.model.isEpisode
import com.quadafen.playplex.main.model.isMovie
import com.quadafen.playplex.main.model.isSpecials
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FeaturedCarouselOperations @Inject constructor(
    private val getSingleContentUseCase: GetSingleContentUseCase,
    private val observeVideoSessionUseCase: ObserveVideoSessionUseCase,
    private val staticEndpointRepository: StaticEndpointRepository
) {
    fun getParentShow(model: CoreModel): Single<CoreModel> {
        val parentMgid = model.parentEntity
            ?.mgid
            ?.takeIf { it.isNotNullOrEmpty() }

        return parentMgid?.let { getSingleContentUseCase.execute(it) } ?: Single.just(SeriesItem.NONE)
    }

    fun getFirstEpisodeForSpecial(model: CoreModel): Single<Episode> {
        return if (model.isSpecials) {
            model.getLinks()?.longForm
                ?.let {
                    // Only the first response is used. If fullEpisodeList is empty, first() throws
                    // NoSuchElementException, which surfaces as the Single's error.
                    staticEndpointRepository.getEpisodes(it)
                        .firstOrError()
                        .map { getEpisodesResponse -> getEpisodesResponse.fullEpisodeList.first() }
                }
                ?: Single.error(IllegalStateException("Special ${model.title} doesn't have long form content"))
        } else {
            Single.error(IllegalStateException("${model.title} is not a special"))
        }
    }

    /**
     * Emits playback progress for the card, or an empty stream for types that have none.
     */
    fun getVideoProgress(model: CoreModel): Observable<VideoSession> {
        return when {
            // A special tracks its first long-form episode, not the special itself.
            model.isSpecials -> {
                model.getLinks()
                    ?.longForm
                    ?.let { getVideoSessionForEpisodes(it) }
                    ?: Observable.empty()
            }
            model.isMovie || model.isEpisode -> {
                // distinctUntilChanged drops consecutive equal sessions, so unchanged progress is
                // not re-emitted.
                observeVideoSessionUseCase.execute(model)
                    .distinctUntilChanged()
            }
            else -> Observable.empty()
        }
    }

    /**
     * Returns an empty list, not an error, when the model has no collection link.
     */
    fun getEditorialCollectionItems(model: CoreModel): Single<List<CoreModel>> {
        return model.getLinks()
            ?.collection
            ?.let {
                staticEndpointRepository.getCompositeItems(it)
            }
            ?: Single.just(emptyList())
    }

    private fun getVideoSessionForEpisodes(url: String): Observable<VideoSession> {
        // singleOrError fails unless the repository emits exactly one response. That failure, an
        // empty episode list and any later error are all turned into an empty stream by
        // onErrorResumeNext. subscribeOn moves the subscription to the io scheduler.
        return staticEndpointRepository.getEpisodes(url).singleOrError()
            .flatMapObservable { episodes ->
                observeVideoSessionUseCase.execute(episodes.fullEpisodeList.first())
                    .distinctUntilChanged()
            }
            .onErrorResumeNext(Observable.empty<VideoSession>())
            .subscribeOn(Schedulers.io())
    }
}
