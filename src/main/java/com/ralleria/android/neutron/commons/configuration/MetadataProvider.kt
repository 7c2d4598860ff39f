/*
 * Looks up a value by key in the application's manifest meta-data bundle. It asks the package
 * manager again on every call instead of caching the bundle.
 */
package com.ralleria.android.neutron.commons.configuration

import android.content.Context
import android.content.pm.PackageManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MetadataProvider @Inject constructor(
    private val context: Context
) {
    operator fun get(key: String): Any? {
        return context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
            .metaData[key]
    }
}
