/*
 * Maps core content models onto HomeModel and extracts their display titles. toHomeModel branches
 * on the concrete type, filling only the optional fields that each type supplies and leaving the
 * rest at the HomeModel defaults. getHomeModelTitle picks the same title per type through
 * getResult with a CoreModelResult visitor. Both functions fail on any type other than series,
 * episode, live TV item, clip and promo.
 */
@file:JvmName("HomeModelKt")

package com.ralleria.android.neutron.commons

import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.CoreModelResult
import com.quadafen.playplex.main.model.mgid

import com.quadafen.playplex.main.model.entityType
import java.util.Locale

fun CoreModel.toHomeModel(): HomeModel {
    return when (this) {
        is SeriesItem -> {
            HomeModel(
                id = id,
                mgid = mgid,
                title = title,
                description = description,
                images = images,
                ribbon = ribbon,
                entityType = entityType.name.lowercase(Locale.getDefault())
            )
        }
        is Episode -> {
            // Episodes show their subTitle as the title and keep the parent entity's title
            // separately. Here entityType is lowercased as text rather than through a name
            // property.
            HomeModel(
                id = id,
                mgid = mgid,
                title = subTitle,
                description = description,
                images = images,
                parentTitle = parentEntity.title,
                isAuthRequired = isAuthRequired,
                entityType = entityType.lowercase(Locale.getDefault())
            )
        }
        is LiveTVItem -> {
            // Live TV items use videoMGID as the id and a fixed liveclip entity type, and they
            // keep the default auth flag of false.
            HomeModel(
                id = videoMGID,
                mgid = mgid,
                title = title,
                description = description,
                images = images,
                ribbon = ribbon,
                entityType = "liveclip"
            )
        }
        is Clip -> {
            HomeModel(
                id = id,
                mgid = mgid,
                title = title,
                description = description,
                images = images,
                parentTitle = parentEntity.title,
                isAuthRequired = isAuthRequired,
                entityType = entityType.name.lowercase(Locale.getDefault())
            )
        }
        is Promo -> {
            // Promos send clicks to upsell-exit-modal instead of defaulting clickDestination to
            // the title.
            HomeModel(
                id = id,
                mgid = mgid,
                title = title,
                description = description,
                images = images,
                clickDestination = "upsell-exit-modal",
                entityType = entityType.name.lowercase(Locale.getDefault())
            )
        }
        else -> {
            // Any other CoreModel subtype throws IllegalStateException naming its class.
            error("Unable to convert ${this::class.java.canonicalName} to HomeModel class")
        }
    }
}

fun CoreModel.getHomeModelTitle(): String {

    // Titles match those chosen in toHomeModel, with subTitle for episodes. The trailing lambda
    // throws for any other type.
    return getResult(CoreModelResult.whenSome(
        series = { it.title },
        episode = { it.subTitle },
        liveTVItem = { it.title },
        promo = { it.title },
        clip = { it.title },
    ) { throw IllegalArgumentException("Unable to get home title for ${this::class.java.canonicalName}") })

}
