package com.ralleria.android.neutron.modulesapi.settings

/** How a legal document is read: from the feed only, from the feed into the cache, or from the cache first. */
enum class CachingPolicyStrategy {
    SKIP_CACHE,
    REFRESH_CACHE,
    READ_CACHE_WITH_FALLBACK
}
