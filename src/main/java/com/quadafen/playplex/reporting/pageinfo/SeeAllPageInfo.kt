package com.quadafen.playplex.reporting.pageinfo

/** A module's see-all page. */
class SeeAllPageInfo : PageInfo("See All")
