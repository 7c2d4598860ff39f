package com.quadafen.android.player.utils.adapters

/**
 * The dynamic ad insertion data of a stream: its CMS and video ids, its auth token and the
 * Freewheel parameters of its ad tag, tokens replaced.
 */
data class Ima(
    val cmsid: String,
    val vid: String,
    val authtoken: String,
    val freewheelParameters: Map<String, String>
)
