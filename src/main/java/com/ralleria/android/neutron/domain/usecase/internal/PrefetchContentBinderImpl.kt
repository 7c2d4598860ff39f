package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.prefetch.content.PrefetchContentBinder
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.sybenia.shared.rx.neverDispose
import javax.inject.Inject

/**
 * Requests the configuration's prefetch content, so that the feed's answer sits in the HTTP cache
 * before a screen asks for it. A configuration without a prefetch address prefetches nothing.
 */
internal class PrefetchContentBinderImpl @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val staticEndpointRepository: StaticEndpointRepository
) : PrefetchContentBinder {
    override fun bind() {
        val prefetchContentUrl = appConfigurationHolder.get().prefetchContentUrl
        if (prefetchContentUrl.isNotEmpty()) {
            staticEndpointRepository.getPrefetchContent(prefetchContentUrl).subscribe({}, {}).neverDispose
        }
    }
}
