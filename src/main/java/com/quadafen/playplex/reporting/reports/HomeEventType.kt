package com.quadafen.playplex.reporting.reports

/** Whether the home page view was opened or its visible content changed. */
enum class HomeEventType { OPEN_VIEW, CHANGE_VIEW }
