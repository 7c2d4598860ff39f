package com.ralleria.android.neutron.modulesapi.related.video

/**
 * Where the settings of the related-videos tray come from; the flavor gives a local one.
 */
sealed class RelatedTrayConfig {
    object LocalConfig : RelatedTrayConfig()
}
