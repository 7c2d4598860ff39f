/*
 * Two content categories, optionally passed when building details page data.
 */
package com.ralleria.android.neutron.modulesapi.details

enum class ContentCategory {
    VIDEOS,
    RELATED
}
