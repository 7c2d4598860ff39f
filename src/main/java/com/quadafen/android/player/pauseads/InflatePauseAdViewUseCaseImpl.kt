/*
 * Injectable implementation whose invoke ignores the view stub and owner and returns Unit, so
 * calling it has no effect.
 */
package com.quadafen.android.player.pauseads

import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Inject

class InflatePauseAdViewUseCaseImpl @Inject constructor() : InflatePauseAdViewUseCase {
    override fun <T> invoke(
        viewStub: ViewStub,
        scopeOwner: T
    ) where T : ViewModelStoreOwner, T : LifecycleOwner =
        Unit
}
