package com.ralleria.android.auth.internal.mvpd.model

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.ralleria.android.auth.internal.mvpd.customtabs.CustomTabMainActivity

/** Opens a page in the browser window of [CustomTabMainActivity]; subclasses read what it returns. */
abstract class WebActionContract<O> : ActivityResultContract<WebActionInput, O>() {
    override fun createIntent(context: Context, input: WebActionInput): Intent =
        CustomTabMainActivity.createIntent(context, input.url, input.theme.toolbarColor)
}
