package com.quadafen.playplex.reporting.pageinfo

/** A grid hub page (browse, or the content grid hub of a screen type), by its page name. */
class ContentGridHubPageInfo(pageName: String) : PageInfo(pageName)
