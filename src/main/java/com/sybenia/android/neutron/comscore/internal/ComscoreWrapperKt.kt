/*
 * Derives the comScore content media type code for a video item from its entity type, splitting
 * episodes by length against a ten-minute threshold.
 */
@file:JvmName("ComscoreWrapperKt")

package com.sybenia.android.neutron.comscore.internal

import com.quadafen.playplex.domain.model.EntityType

const val TEN_MINUTES_IN_MILLIS = 10 * 60 * 1000L

// comScore content media type code for the item
val ComscoreVideoItem.comscoreContentType: Int
    get() = when (contentType) {
        EntityType.SHOW_VIDEO -> 113
        // An episode of 599,999 ms gives 111; one of exactly 600,000 ms gives 112.
        EntityType.EPISODE -> when {
            length < TEN_MINUTES_IN_MILLIS -> 111
            else -> 112
        }
        EntityType.VIDEO, EntityType.MOVIE -> 112
        EntityType.CLIP -> 111
        else -> 100
    }
