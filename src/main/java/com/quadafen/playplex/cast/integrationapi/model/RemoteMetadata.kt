package com.quadafen.playplex.cast.integrationapi.model

/** What the receiver tells of the item it plays, as the app's media info gave it. */
data class RemoteMetadata(
    val rawId: String = "",
    val contentId: String = "",
    val title: String = "",
    val subtitle: String = "",
    val type: CastItem.Type = CastItem.Type.EPISODE,
    val seriesMgid: String = "",
    val imageUrl: String = "",
    val localImage: String = ""
) {
    fun isNotEmpty() = contentId.isNotEmpty()

    companion object {
        val EMPTY = RemoteMetadata()
    }
}
