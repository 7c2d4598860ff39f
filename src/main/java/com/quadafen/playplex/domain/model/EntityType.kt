/*
 * Turns type strings into EntityType values, and toString turns values back into those strings.
 * Most types resolve by a case-insensitive reverse lookup. Playlist, editorial collection, photo
 * gallery and event strings are refined by a subtype or event-type argument. Anything unresolved
 * becomes UNDEFINED.
 */
package com.quadafen.playplex.domain.model

import java.util.Locale

enum class EntityType {
    ANIMATIONBUTTON,
    SERIES,
    CATEGORY,
    VIDEO,
    SHOW_VIDEO,
    MUSIC_VIDEO,
    EPISODE,
    VIDEO_PLAYLIST,
    EVENT,
    MOVIE,
    FIGHT,
    SEASON,
    FRANCHISE,
    EDITORIAL_COLLECTION,
    CONTENT_COLLECTION,
    CLIP,
    HOME,
    SHOW,
    GAME,
    PAV,
    EBOOK,
    PROMO,
    SPECIALS,
    PERSON_CONTEXT,
    PHOTO_GALLERY,
    UNDEFINED;

    override fun toString(): String {
        return entityTypeToString[this] ?: super.toString()
    }

    companion object {
        /**
         * CONTENT_COLLECTION and UNDEFINED have no entry, so their toString falls back to the enum
         * name and from produces them only through the subtype branches or the UNDEFINED fallback.
         */
        private val entityTypeToString =
            mapOf(
                ANIMATIONBUTTON to "animationbutton",
                EPISODE to "episode",
                EDITORIAL_COLLECTION to "editorialcollection",
                SERIES to "series",
                VIDEO to "video",
                MUSIC_VIDEO to "musicvideo",
                EVENT to "event",
                MOVIE to "movie",
                FIGHT to "fight",
                SEASON to "season",
                FRANCHISE to "franchise",
                CLIP to "clip",
                HOME to "home",
                SHOW to "show",
                GAME to "game",
                PAV to "videogame",
                EBOOK to "ebook",
                CATEGORY to "category",
                PROMO to "promo",
                SHOW_VIDEO to "showvideo",
                SPECIALS to "special",
                PERSON_CONTEXT to "personcontext",
                PHOTO_GALLERY to "photogallery"
            )

        /**
         * Reverse of the map above; associate keeps the last pair for a repeated key, so every
         * string must stay distinct.
         */
        private val stringToEntityType = entityTypeToString.entries.associate { (k, v) -> v to k }

        fun from(entityType: String?, subType: String? = "", eventType: String? = ""): EntityType {
            // A null type, or a lowercased type with no match, ends as UNDEFINED; from("Event",
            // eventType = "OneOffSpecial") takes the event branch and yields SPECIALS.
            return entityType?.lowercase(Locale.ROOT)?.let { type ->
                when {
                    // "playlist" has no map entry of its own, so it resolves only through its
                    // subtype.
                    type == "playlist" -> fromPlaylistSubtype(subType)
                    type == entityTypeToString[EDITORIAL_COLLECTION] -> fromEditorialSubtype(subType)
                    type == entityTypeToString[PHOTO_GALLERY] -> fromPhotoGallerySubtype(subType)
                    type == entityTypeToString[EVENT] -> fromEventType(eventType)
                    else -> stringToEntityType[type]
                }
            } ?: UNDEFINED
        }

        private fun fromEditorialSubtype(subType: String?): EntityType {
            // Exact, case-sensitive comparison, unlike the other helpers; the default empty
            // subtype gives EDITORIAL_COLLECTION.
            return if (subType == "Content Collection") CONTENT_COLLECTION else EDITORIAL_COLLECTION
        }

        private fun fromPhotoGallerySubtype(subType: String?): EntityType {
            return if (subType?.lowercase(Locale.ROOT) == "animationbutton") ANIMATIONBUTTON else PHOTO_GALLERY
        }

        private fun fromPlaylistSubtype(subType: String?): EntityType {
            // Any subtype not listed, including null or the default empty string, makes a playlist
            // UNDEFINED.
            return when (subType?.lowercase(Locale.ROOT)) {
                "editorial" -> VIDEO
                "fight" -> FIGHT
                "full movie (segmented)" -> MOVIE
                else -> UNDEFINED
            }
        }

        private fun fromEventType(eventType: String?): EntityType {
            return if (eventType?.lowercase(Locale.ROOT) == "oneoffspecial") SPECIALS else EVENT
        }
    }
}
