package com.quadafen.playplex.channels.internal.usecases

/** Column names and values of the TV provider's Watch Next programs table. */
internal object WatchNextColumns {
    const val ID = "_id"
    const val INTERNAL_PROVIDER_ID = "internal_provider_id"
    const val TITLE = "title"
    const val EPISODE_TITLE = "episode_title"
    const val SHORT_DESCRIPTION = "short_description"
    const val DURATION_MILLIS = "duration_millis"
    const val LAST_PLAYBACK_POSITION_MILLIS = "last_playback_position_millis"
    const val LAST_ENGAGEMENT_TIME_UTC_MILLIS = "last_engagement_time_utc_millis"
    const val WATCH_NEXT_TYPE = "watch_next_type"
    const val TYPE = "type"
    const val WATCH_NEXT_TYPE_CONTINUE = 0
    const val TYPE_TV_EPISODE = 3
}
