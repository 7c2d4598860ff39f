/*
 * Injectable implementation whose invoke ignores both arguments and returns Unit, so calling it
 * has no effect.
 */
package com.quadafen.android.player.pauseads

import javax.inject.Inject

class ProvidePauseAdDataUseCaseImpl @Inject constructor() : ProvidePauseAdDataUseCase {
    override fun invoke(micaPauseAdUrl: MicaPauseAdUrl, micaTokenData: MicaTokenData) =
        Unit
}
