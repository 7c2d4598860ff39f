package com.ralleria.android.retrofit

/** How much of each request and response the HTTP client writes to the log. */
enum class HttpLogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
