/*
 * Immutable Bento settings; the second constructor derives appId from the app name and version.
 */
package com.ralleria.android.neutron.modulesapi.bento

data class BentoConfig(
    val bentoId: String,
    val appName: String,
    val appId: String,
    val brandName: String,
    val alwaysUseContentTitleForVideoTitle: Boolean
) {

    /**
     * Builds appId as the name, then the version name, then the code in parentheses: appName
     * "Foo", "2.1" and 40 give "Foo 2.1 (40)".
     */
    constructor(
        bentoId: String,
        appName: String,
        brandName: String,
        appVersionName: String,
        appVersionCode: Int,
        alwaysUseContentTitleForVideoTitle: Boolean
    ) : this(
        bentoId,
        appName,
        "$appName $appVersionName ($appVersionCode)",
        brandName,
        alwaysUseContentTitleForVideoTitle
    )
}
