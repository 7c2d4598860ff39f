package com.quadafen.playplex.domain.model

/** A series in a list of favorites. */
data class Show(val id: String, val mgid: String, val title: String, val images: List<Image>)
