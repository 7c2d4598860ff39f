package com.quadafen.playplex.data.network

/**
 * Marks an API call that must bypass the HTTP cache; [ApiCacheProxy] sends it through the uncached
 * services.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class DontCache
