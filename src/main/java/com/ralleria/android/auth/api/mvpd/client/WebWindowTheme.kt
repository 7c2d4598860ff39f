package com.ralleria.android.auth.api.mvpd.client

import androidx.annotation.ColorInt

/** Colours of the browser window that shows a provider's sign-in page. */
data class WebWindowTheme(
    @ColorInt val toolbarColor: Int? = null
)
