package com.ralleria.android.neutron.game.integrationapi

import com.ralleria.android.neutron.modulesapi.game.error.Error

/** The texts that a game screen shows for an error; null where the error's own text stands. */
interface GameErrorMessageMapper {
    fun mapToErrorTitle(error: Error): String?
    fun mapToErrorDescription(error: Error): String?
}
