package com.ralleria.android.neutron.downloadstrategies

/** A list as it is now, with what was added to and removed from the previous one. */
internal data class Delta<T>(
    val current: List<T>,
    val added: List<T>,
    val removed: List<T>
)
