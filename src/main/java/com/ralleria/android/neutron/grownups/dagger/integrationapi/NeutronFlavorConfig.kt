/*
 * Extends the shared FlavorConfig with one configuration object per integrated module, such as
 * channel, home, details, picture-in-picture, casting, parent gate and support. An implementation
 * supplies all of them, and each module reads only its own property.
 */
package com.ralleria.android.neutron.grownups.dagger.integrationapi

import com.ralleria.android.neutron.modulesapi.adjust.AdjustClientConfig
import com.ralleria.android.neutron.modulesapi.braze.BrazeConfig
import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig
import com.ralleria.android.neutron.modulesapi.chromecast.ChromecastConfig
import com.ralleria.android.neutron.modulesapi.comscore.ComscoreFlavorConfig
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.details.DetailsConfig
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftConfig
import com.ralleria.android.neutron.modulesapi.home.HomeConfig
import com.ralleria.android.neutron.modulesapi.parentgate.ParentGateConfig
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPictureConfig

interface NeutronFlavorConfig : FlavorConfig {

    val channelConfig: ChannelConfig

    val comscoreConfig: ComscoreFlavorConfig

    val homeConfig: HomeConfig

    val detailsConfig: DetailsConfig

    val pictureInPictureConfig: PictureInPictureConfig

    val chromecastConfig: ChromecastConfig

    /**
     * This has the same type as chromecastConfig, so the two can be told apart only by property
     * name.
     */
    val aviaChromecastConfig: ChromecastConfig

    val brazeConfig: BrazeConfig

    val adjustClientConfig: AdjustClientConfig

    val parentGateConfig: ParentGateConfig

    val helpshiftConfig: HelpshiftConfig
}
