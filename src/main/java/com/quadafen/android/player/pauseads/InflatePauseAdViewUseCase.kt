/*
 * Declares an invokable operation taking a ViewStub and an owner that is both a
 * ViewModelStoreOwner and a LifecycleOwner.
 */
package com.quadafen.android.player.pauseads

import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner

interface InflatePauseAdViewUseCase {
    operator fun <T> invoke(
        viewStub: ViewStub,
        scopeOwner: T
    ) where T : ViewModelStoreOwner, T : LifecycleOwner
}
