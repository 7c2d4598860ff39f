/*
 * A grid background is either none, an image at a URL, or an image resource id.
 */
package com.quadafen.playplex.tv.modulesapi.contentgrid

sealed class ContentGridBackground {

    object NoBackground : ContentGridBackground()

    data class RemoteImage(val url: String) : ContentGridBackground()

    data class ResourceImage(val resourceId: Int) : ContentGridBackground()
}
