/*
 * Declares an invokable operation taking a MicaPauseAdUrl and MicaTokenData and returning nothing.
 */
package com.quadafen.android.player.pauseads

interface ProvidePauseAdDataUseCase {
    operator fun invoke(micaPauseAdUrl: MicaPauseAdUrl, micaTokenData: MicaTokenData)
}
