package com.quadafen.playplex.domain.model

/** An item that may carry a ribbon (new, new season...). */
interface ItemWithRibbon {
    val ribbon: Ribbon
}
