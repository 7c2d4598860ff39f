package com.ralleria.android.auth.internal.mvpd.customtabs

import androidx.activity.result.ActivityResultLauncher
import com.ralleria.android.auth.internal.mvpd.model.WebActionInput

/** The registered launcher of the provider's sign-in page, kept by the screen that registered it. */
class WebActivityLauncherWrapper(val launcher: ActivityResultLauncher<WebActionInput>)
