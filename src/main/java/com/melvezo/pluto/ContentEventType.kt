package com.melvezo.pluto

/**
 * What a live stream's [ContentEvent] reports: session, content, chapter, buffering and ad steps.
 */
enum class ContentEventType {
    UNKNOWN,
    SESSION_START,
    LOADED,
    FIRST_FRAME,
    PLAY,
    PAUSE,
    PROGRESS,
    BUFFER_STARTED,
    BUFFER_ENDED,
    CHAPTER_START,
    CHAPTER_PROGRESS,
    CHAPTER_END,
    ADS_STARTED,
    AD_STARTED,
    AD_PLAY,
    AD_PROGRESS,
    AD_ENDED,
    ADS_ENDED,
    FOREGROUND,
    BACKGROUND,
    SESSION_COMPLETED,
    CLOSED
}
