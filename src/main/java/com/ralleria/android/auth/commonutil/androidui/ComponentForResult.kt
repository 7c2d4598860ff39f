package com.ralleria.android.auth.commonutil.androidui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * A screen that receives the results of the activities it launches through its callback.
 */
interface ComponentForResult {
    val resultCallback: ActivityResultCallback<ActivityResult>
}
