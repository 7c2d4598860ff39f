package com.ralleria.android.eden.api.model

/** Where events wait until the gateway has them: nowhere, in memory, or on disk across starts. */
enum class CacheStrategy { DISABLED, IN_MEMORY, PERSISTENT }
