/*
 * Stores a parent Intent as an extra under one private key and reads it back, and clearStack also
 * clears the task.
 */
package com.ralleria.android.neutron.commons.navigation

import android.content.Intent

private const val ARG_PARENT_INTENT = "ParentIntentNavigationController.PARENT_INTENT"

fun Intent.clearStack(parentIntent: Intent): Intent {
    return putParentIntent(parentIntent)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
}

fun Intent.putParentIntent(parentIntent: Intent): Intent {
    return putExtra(ARG_PARENT_INTENT, parentIntent)
}

fun Intent.extractParentIntent(): Intent? {
    return getParcelableExtra(ARG_PARENT_INTENT)
}

/**
 * Runs the intent-building lambda on a blank Intent only to read back any parent Intent it stores.
 */
fun ((Intent) -> Unit).extractParentIntent(): Intent? {
    val intent = Intent()
    this.invoke(intent)
    return intent.extractParentIntent()
}
