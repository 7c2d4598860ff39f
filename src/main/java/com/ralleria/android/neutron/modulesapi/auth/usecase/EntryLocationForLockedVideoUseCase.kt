package com.ralleria.android.neutron.modulesapi.auth.usecase

import com.ralleria.android.neutron.modulesapi.bento.EntryLocation
import com.quadafen.playplex.main.model.CoreModel

/** The entry location that the auth flow reports when a locked video sends the user there. */
interface EntryLocationForLockedVideoUseCase {
    fun execute(item: CoreModel): EntryLocation
}
