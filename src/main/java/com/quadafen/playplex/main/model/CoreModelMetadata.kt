package com.quadafen.playplex.main.model

/** The facts that a details header shows beside the title: the item's production year, empty when it has none. */
val CoreModel.metadata: String
    get() = productionYear
