package com.sybenia.shared.android.util

import android.content.ComponentCallbacks2
import android.content.res.Configuration

/** ComponentCallbacks2 that does nothing unless a callback is overridden. */
interface EmptyComponentCallbacks2 : ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: Configuration) = Unit
    override fun onLowMemory() = Unit
    override fun onTrimMemory(level: Int) = Unit
}
