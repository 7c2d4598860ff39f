package com.sybenia.shared.android.databinding

import android.view.View
import androidx.annotation.IdRes

/** Keeps a view's current listener under a tag id, so a binding adapter can remove the one it replaces. */
object ListenerUtil {
    /** Stores [listener] on [view] under [id] and returns the listener stored there before. */
    @JvmStatic
    fun <T> trackListener(view: View, @IdRes id: Int, listener: T?): T? {
        @Suppress("UNCHECKED_CAST")
        val oldValue = view.getTag(id) as T?
        view.setTag(id, listener)
        return oldValue
    }
}
