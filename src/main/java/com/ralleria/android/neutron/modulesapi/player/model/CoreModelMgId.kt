package com.ralleria.android.neutron.modulesapi.player.model

import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.main.model.title

/** The content's MGID, the id that sessions and reports know it by. */
fun CoreModel.toMgId(): String = mgid

/** The content's MGID, or null when it has none. */
fun CoreModel.toMgidOrNull(): String? = mgid.ifEmpty { null }

/**
 * The mgid of the promo that this item was reached through, or null.
 */
fun CoreModel.getPromoParentMgid(): String? = when (this) {
    is com.quadafen.playplex.domain.model.SeriesItem -> parentPromo?.mgid
    is com.quadafen.playplex.domain.model.Clip -> parentPromo?.mgid
    is com.quadafen.playplex.domain.model.Episode -> parentPromo?.mgid
    is com.quadafen.playplex.domain.model.Game -> parentPromo?.mgid
    is com.quadafen.playplex.domain.model.Promo -> parentPromo?.mgid
    is com.quadafen.playplex.domain.model.AnimationButtonPlaceholder -> parentPromo?.mgid
    else -> null
}

/** The title that reports and navigation ids give the video of this content. */
fun CoreModel.toVideoTitle(): String = title
