package com.ralleria.android.auth.internal.mvpd.model

import com.ralleria.android.auth.api.mvpd.client.WebWindowTheme

/** The page to open in the browser window and the window's colours. */
data class WebActionInput(val url: String, val theme: WebWindowTheme)
