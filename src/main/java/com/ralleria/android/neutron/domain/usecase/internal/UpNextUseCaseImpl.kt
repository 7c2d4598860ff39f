/*
 * Picks the item to play after the current video. For an episode it resolves the episode together
 * with its series and passes both to the next-episode provider. For a clip it loads the content
 * and uses its clip result as the next item. Other video types complete empty without any lookup.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeSeriesPairUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetNextEpisodeUseCaseProvider
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSingleContentUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.UpNextUseCase
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoType
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.CoreModelResult
import io.reactivex.Maybe
import javax.inject.Inject

class UpNextUseCaseImpl @Inject constructor(
    private val getNextEpisodeUseCaseProvider: GetNextEpisodeUseCaseProvider,
    private val getEpisodeSeriesPairUseCase: GetEpisodeSeriesPairUseCase,
    private val getSingleContentUseCase: GetSingleContentUseCase
) : UpNextUseCase {

    override fun execute(videoItem: VideoItem): Maybe<CoreModel> {
        return when (videoItem.videoType) {
            VideoType.EPISODE -> getEpisodeSeriesPairUseCase.execute(videoItem.mgid)
                .flatMap { contentPair -> getNextEpisodeUseCaseProvider.execute(contentPair.first, contentPair.second) }.toMaybe()

            VideoType.CLIP -> getSingleContentUseCase.execute(videoItem.mgid).map { coreModel -> coreModel.upNext }.toMaybe()
            else -> Maybe.empty()
        }
    }

    /**
     * Only a clip result is accepted. Any other result throws IllegalStateException inside map,
     * and the Maybe delivers that exception as an error, not as an empty completion.
     */
    private val CoreModel.upNext: CoreModel
        get() = getResult(
            CoreModelResult.whenSome(
                clip = { it },
                orElse = { throw IllegalStateException("No up next content") }
            )
        )
}
