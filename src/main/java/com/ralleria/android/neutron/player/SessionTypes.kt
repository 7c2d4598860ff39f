package com.ralleria.android.neutron.player

import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.session.database.SessionType

/** The kind under which a video's watch session is stored: episodes apart, clips and videos together; null for others. */
fun EntityType.toSessionType(): SessionType? = when (this) {
    EntityType.EPISODE -> SessionType.EPISODE
    EntityType.CLIP, EntityType.VIDEO, EntityType.MOVIE -> SessionType.CLIP
    else -> null
}
