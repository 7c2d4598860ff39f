package com.quadafen.playplex.domain.model

/** A person (a character or a host) of a feed. */
data class PersonContext(
    val id: String,
    val images: List<Image>,
    val mgid: String,
    val title: String,
    val subTitle: String,
    val description: String,
    val entityType: EntityType,
    val descriptor: String
) {
    /** The person's name as a cast list shows it. */
    fun getFullName(): String = title
}
