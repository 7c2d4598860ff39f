package com.ralleria.android.auth.internal.mvpd.customtabs

/** How opening the provider's sign-in page went. */
enum class LaunchUrlResult { SUCCESS, CANCELLED, BROWSER_NOT_INSTALLED, LOADING_PAGE_ERROR, TIMEOUT }
