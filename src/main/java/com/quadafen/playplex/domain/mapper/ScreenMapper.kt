/*
 * Converts a screen feed into a Screen, mapping its modules and keeping only the first module for
 * each data source.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.ScreenFeedAPI
import com.quadafen.playplex.domain.model.Screen

/**
 * When the feed, its data or its screen is null, the result is a Screen with an empty module list
 * and defaults for everything else.
 */
internal fun ScreenFeedAPI?.toDomain(): Screen =
    this?.data?.screen?.let { screen ->
        Screen(
            screen.mgid,
            screen.title,
            screen.modules.toDomain().distinctBy { it.dataSource },
            screen.backgroundColor,
            screen.shortDescription,
            screen.description,
            ImageMapper.map(screen.images),
            screen.navigation?.dataSource
        )
    } ?: Screen(modules = listOf())
