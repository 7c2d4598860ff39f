package com.quadafen.playplex.domain.model

/** An item with feed predicates (streamable, daily series). */
interface ItemWithPredicates {
    val predicates: Predicates
}
