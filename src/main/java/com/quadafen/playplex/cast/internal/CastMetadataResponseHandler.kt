package com.quadafen.playplex.cast.internal

import com.google.android.gms.cast.MediaQueueItem
import com.quadafen.playplex.cast.integrationapi.model.RemoteMetadata
import com.quadafen.playplex.cast.internal.model.toRemoteMetadata
import javax.inject.Inject

/** The metadata of the receiver's current item; empty when it has none. */
internal class CastMetadataResponseHandler @Inject constructor() {
    fun getMetadata(item: MediaQueueItem?): RemoteMetadata = item?.media?.toRemoteMetadata() ?: RemoteMetadata.EMPTY
}
