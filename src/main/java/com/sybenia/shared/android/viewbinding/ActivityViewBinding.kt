package com.sybenia.shared.android.viewbinding

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes

/** The view [id] of this activity's content, looked up at first read; null when the layout has none. */
fun <V : View> Activity.bindOptionalView(@IdRes id: Int): Lazy<V?> = lazy { findViewById<V>(id) }
