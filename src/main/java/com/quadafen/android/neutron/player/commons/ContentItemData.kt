package com.quadafen.android.neutron.player.commons

import com.quadafen.android.player.api.PreparedContentItem

/** The mgid of the content item that the player event is about. */
fun PreparedContentItem.Data.getMgid(): String = contentItem.mgid.asString()
