/*
 * Runs a block with a context only if that context, after unwrapping any ContextWrapper layers,
 * isn't a destroyed Activity.
 */
package com.sybenia.shared.android.glide.integrationapi

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Build

private fun isAvailable(context: Context): Boolean {
    // Activity.isDestroyed needs API 17, so older versions always count as available.
    if (context is Application || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) return true

    if (context is Activity) {
        return !context.isDestroyed
    } else if (context is ContextWrapper) {
        // Recursion lets a wrapper around a destroyed Activity count as unavailable.
        return isAvailable(context.baseContext)
    }

    return true
}

fun runIfContextAvailable(context: Context, block: (Context) -> Unit) {
    if (isAvailable(context)) {
        block(context)
    }
}
