package com.quadafen.playplex.reporting.pageinfo

/**
 * The settings menu.
 */
class SettingsPageInfo : PageInfo("Settings")
