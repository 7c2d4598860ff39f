package com.quadafen.playplex.domain.model

/** The screens that the app configuration can name. */
enum class ScreenType {
    HOME, ONBOARDING, SERIES, SPECIALS, MOVIES, ENHANCED_BROWSE, BROWSE, EBOOK, LEARNING_PREFERENCES,
    WINBACK, WELCOME, WATCH, PLAY, PROFILE, SEARCH, WATCHLIST, PAV, LIVE_STREAM, LIVE_TV, SURVEY, OFFLINE,
    GAMES, ADULT, KIDS
}
