package com.quadafen.playplex.reporting.pageinfo

/** The manage-watchlist screen. */
class ManageWatchlistPageInfo : PageInfo("Manage Watchlist Screen")
