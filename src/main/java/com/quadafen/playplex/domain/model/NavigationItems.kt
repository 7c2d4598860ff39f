package com.quadafen.playplex.domain.model

import com.quadafen.playplex.main.model.CoreModel

/** The items (properties) of a navigation menu. */
data class NavigationItems(val items: List<CoreModel> = emptyList())
