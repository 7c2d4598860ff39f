package com.ralleria.android.neutron.modulesapi.prefetch.content

/** Loads the configuration's prefetch content ahead of the screens that show it. */
interface PrefetchContentBinder {
    fun bind()
}
