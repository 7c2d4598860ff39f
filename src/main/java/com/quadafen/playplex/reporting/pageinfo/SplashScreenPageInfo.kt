package com.quadafen.playplex.reporting.pageinfo

/** The splash screen (app loader). */
class SplashScreenPageInfo : PageInfo("apploader")
