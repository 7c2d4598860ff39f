package com.sybenia.playplex.tv.modulesapi.channelsusecase

/** A program that the app has published on the TV home screen, in a channel or in Watch Next. */
data class PublishedProgram(
    val id: Long,
    val internalProviderId: String,
    val channelId: Long
)
