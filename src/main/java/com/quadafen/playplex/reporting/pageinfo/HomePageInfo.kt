package com.quadafen.playplex.reporting.pageinfo

/**
 * The home screen.
 */
class HomePageInfo : PageInfo("Home")
