package com.ralleria.android.neutron.commons.pictureinpicture

import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.FeatureFlagHolder
import com.ralleria.android.neutron.commons.featureFlag
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPictureConfig
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPictureConfigOverrider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PictureInPictureConfigProvider @Inject constructor(
    pictureConfigOverrider: PictureInPictureConfigOverrider,
    pictureInPictureConfig: PictureInPictureConfig,
    override val appLocalConfig: AppLocalConfig
) : FeatureFlagHolder {
    /**
     * The value comes from the config and the debug override from the overrider. Both are resolved
     * by featureFlag through the appLocalConfig that FeatureFlagHolder requires.
     */
    val pictureInPictureEnabled: Boolean by featureFlag(
        value = pictureInPictureConfig.pictureInPictureEnabled,
        debugOverwriteValue = pictureConfigOverrider.pictureInPictureEnabled
    )

}
