package com.quadafen.playplex.domain.model

import com.quadafen.playplex.main.model.CoreModel

/** An item of the continue-watching rail. */
data class ContinueWatchingItem(val itemType: ContinueWatchingType, val item: CoreModel)
