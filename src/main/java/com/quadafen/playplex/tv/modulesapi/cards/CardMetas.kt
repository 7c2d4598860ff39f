package com.quadafen.playplex.tv.modulesapi.cards

/** The texts that a detail card shows. */
interface DetailCardMeta

/** The texts that a featured card shows. */
interface FeaturedCardMeta

/** The texts that a poster card shows; NONE shows none. */
interface PosterCardMeta {
    companion object {
        val NONE = object : PosterCardMeta {}
    }
}
