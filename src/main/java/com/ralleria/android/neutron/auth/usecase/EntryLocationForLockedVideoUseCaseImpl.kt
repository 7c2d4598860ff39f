package com.ralleria.android.neutron.auth.usecase

import com.ralleria.android.neutron.modulesapi.auth.usecase.EntryLocationForLockedVideoUseCase
import com.ralleria.android.neutron.modulesapi.bento.EntryLocation
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.reporting.bento.constants.ReportingValues.VidContentType
import javax.inject.Inject

/**
 * Names the entry location of the auth flow after the kind of the locked video: "Locked Full
 * Episode", "Locked Movie", "Locked Clip"; any other item is "Locked Content".
 */
class EntryLocationForLockedVideoUseCaseImpl @Inject constructor() : EntryLocationForLockedVideoUseCase {

    override fun execute(item: CoreModel): EntryLocation {
        val contentType = item.getResult(object : CoreModel.GetResult<VidContentType?> {
            override fun getDefault(item: CoreModel): VidContentType? = null
            override fun getResult(item: Episode) = VidContentType.FULL_EPISODE
            override fun getResult(item: Clip) = VidContentType.fromEntityType(item.entityType)
            override fun getResult(item: SeriesItem) = VidContentType.fromEntityType(item.entityType)
        })
        return EntryLocation("Locked ${contentType?.reportingValue ?: "Content"}")
    }
}
