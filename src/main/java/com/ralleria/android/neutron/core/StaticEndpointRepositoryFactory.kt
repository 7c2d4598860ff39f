/*
 * Assembles the content repository from injected parts. The API, the IO scheduler, the mappers,
 * Gson and the session id go into StaticEndpointRepositoryImpl, whose screen URLs pass through an
 * access-level decorator. The resume-watching decorator factory then wraps the result. The access
 * level is looked up from the auth check repository whenever the decorator asks for it, not fixed
 * when the repository is built.
 */
package com.ralleria.android.neutron.core

import com.google.gson.Gson
import com.sybenia.shared.rx.IoScheduler
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.resumewatching.StaticEndpointRepositoryDecoratorFactory
import com.quadafen.playplex.data.API
import com.quadafen.playplex.domain.AddAccessLevelUrlDecorator
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.StaticEndpointRepositoryImpl
import com.quadafen.playplex.domain.mapper.BridgeServiceMapper
import com.quadafen.playplex.domain.mapper.BrowseMapper
import com.quadafen.playplex.domain.mapper.ClipsMapper
import com.quadafen.playplex.domain.mapper.CompositeItemsMapper
import com.quadafen.playplex.domain.mapper.EpisodeMapper
import com.quadafen.playplex.domain.mapper.EpisodesMapper
import com.quadafen.playplex.domain.mapper.LiveTvMapper
import com.quadafen.playplex.domain.mapper.NavMapper
import com.quadafen.playplex.domain.mapper.NavigationMapper
import com.quadafen.playplex.domain.mapper.PersonContextMapper
import com.quadafen.playplex.domain.mapper.PredictiveSearchMapper
import com.quadafen.playplex.domain.mapper.PromoMapper
import com.quadafen.playplex.domain.mapper.SearchCompliantTermsMapper
import com.quadafen.playplex.domain.mapper.UniversalItemsFeedMapper
import com.quadafen.playplex.domain.model.SessionId
import io.reactivex.Scheduler
import javax.inject.Inject

/**
 * Builds the app's content repository: the feeds through [api] mapped to domain models, screen
 * addresses carrying the user's access level, and the decorator's playhead positions on top.
 */
class StaticEndpointRepositoryFactory @Inject constructor(
    @IoScheduler private val ioScheduler: Scheduler,
    private val api: API,
    private val compositeItemsMapper: CompositeItemsMapper,
    private val universalItemsFeedMapper: UniversalItemsFeedMapper,
    private val personContextMapper: PersonContextMapper,
    private val clipsMapper: ClipsMapper,
    private val episodeMapper: EpisodeMapper,
    private val episodesMapper: EpisodesMapper,
    private val bridgeServiceMapper: BridgeServiceMapper,
    private val navigationMapper: NavigationMapper,
    private val navMapper: NavMapper,
    private val browseMapper: BrowseMapper,
    private val predictiveSearchMapper: PredictiveSearchMapper,
    private val liveTvMapper: LiveTvMapper,
    private val searchCompliantTermsMapper: SearchCompliantTermsMapper,
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    private val gson: Gson,
    private val staticEndpointRepositoryDecoratorFactory: StaticEndpointRepositoryDecoratorFactory,
    private val sessionId: SessionId,
    private val promoMapper: PromoMapper
) {
    /**
     * Each call builds a fresh repository and wrapper; NeutronAppModule's singleton provider calls
     * it once. The constructor arguments are positional, so their order must follow
     * StaticEndpointRepositoryImpl's parameter list, which is not this class's field order.
     */
    fun create(): StaticEndpointRepository =
        staticEndpointRepositoryDecoratorFactory.create(
            StaticEndpointRepositoryImpl(
                api, ioScheduler, clipsMapper, episodesMapper, episodeMapper, universalItemsFeedMapper,
                personContextMapper, compositeItemsMapper, bridgeServiceMapper, navigationMapper, navMapper,
                browseMapper, predictiveSearchMapper, searchCompliantTermsMapper, liveTvMapper,
                AddAccessLevelUrlDecorator(::accessLevel), gson, sessionId, promoMapper
            )
        )

    /**
     * Handed over as a function reference, so the decorator reads the latest auth check each time
     * it calls it: an authorized check gives "authorized", any other state gives "unauthorized".
     */
    private fun accessLevel(): String =
        if (authCheckInfoRepository.isLatestAuthCheckInfoAuthorized()) ACCESS_LEVEL_AUTHORIZED else ACCESS_LEVEL_UNAUTHORIZED

    /**
     * The only two strings that AddAccessLevelUrlDecorator receives from this factory.
     */
    private companion object {
        const val ACCESS_LEVEL_AUTHORIZED = "authorized"
        const val ACCESS_LEVEL_UNAUTHORIZED = "unauthorized"
    }
}
