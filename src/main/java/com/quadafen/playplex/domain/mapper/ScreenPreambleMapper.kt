/*
 * Turns the app configuration's screen list into screen preambles. It copies id, url, name and
 * type, and derives a ScreenType from the type string, using the name only for grid hubs.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.AppConfigScreenAPI
import com.quadafen.playplex.domain.model.ScreenPreamble
import com.quadafen.playplex.domain.model.ScreenType

internal object ScreenPreambleMapper {

    /**
     * A null list gives an empty list. Entries map one to one, so a screen with an unrecognised
     * type stays in the list with a null screenType.
     */
    fun map(apiItem: List<AppConfigScreenAPI>?): List<ScreenPreamble> =
        apiItem?.map { screenAPI ->
            ScreenPreamble(
                screenType = getScreenType(screenAPI),
                id = screenAPI.id.orEmpty(),
                url = screenAPI.url.orEmpty(),
                name = screenAPI.name.orEmpty(),
                type = screenAPI.type.orEmpty()
            )
        } ?: emptyList()

    /**
     * Matching is exact and case-sensitive. Several types share a target: kids and adult both
     * resolve to HOME, the same as home. For type grid-hub, name series-grid-hub gives SERIES. A
     * grid hub with an unlisted name, or any unlisted type, gives null.
     */
    private fun getScreenType(screenAPI: AppConfigScreenAPI) =
        when (screenAPI.type) {
            "onboarding" -> ScreenType.ONBOARDING
            "grid-hub" -> when (screenAPI.name) {
                "series-grid-hub" -> ScreenType.SERIES
                "specials-grid-hub" -> ScreenType.SPECIALS
                "movies-grid-hub" -> ScreenType.MOVIES
                "filterable-browse" -> ScreenType.ENHANCED_BROWSE
                "browse" -> ScreenType.BROWSE
                else -> null
            }

            "ebook" -> ScreenType.EBOOK
            "learningPreferences" -> ScreenType.LEARNING_PREFERENCES
            "winback" -> ScreenType.WINBACK
            "welcome" -> ScreenType.WELCOME
            "kids" -> ScreenType.HOME
            "watch" -> ScreenType.WATCH
            "play" -> ScreenType.PLAY
            "profile" -> ScreenType.PROFILE
            "search" -> ScreenType.SEARCH
            "watchlist" -> ScreenType.WATCHLIST
            "pav" -> ScreenType.PAV
            "home" -> ScreenType.HOME
            "live" -> ScreenType.LIVE_STREAM
            "livetv" -> ScreenType.LIVE_TV
            "survey" -> ScreenType.SURVEY
            "offline" -> ScreenType.OFFLINE
            "games" -> ScreenType.GAMES
            "adult" -> ScreenType.HOME
            else -> null
        }

}
