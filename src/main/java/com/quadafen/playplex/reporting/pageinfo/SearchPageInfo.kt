package com.quadafen.playplex.reporting.pageinfo

/** The search page. */
class SearchPageInfo : PageInfo("Search")
