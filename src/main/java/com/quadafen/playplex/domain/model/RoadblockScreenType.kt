package com.quadafen.playplex.domain.model

/** How a roadblock screen is laid out: plain, or with its cards. */
enum class RoadblockScreenType { DEFAULT, CARDS }
