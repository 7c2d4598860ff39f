/*
 * Exposes a mutable flag that turns picture-in-picture on or off.
 */
package com.ralleria.android.neutron.modulesapi.player.pictureinpicture

interface PictureInPictureConfigOverrider {
    var pictureInPictureEnabled: Boolean
}
