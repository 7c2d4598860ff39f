package com.ralleria.android.neutron.modulesapi.player.pictureinpicture

/** The flavour's picture-in-picture setting. */
interface PictureInPictureConfig {
    val pictureInPictureEnabled: Boolean
}
