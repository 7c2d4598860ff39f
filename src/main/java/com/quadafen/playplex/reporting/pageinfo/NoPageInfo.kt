package com.quadafen.playplex.reporting.pageinfo

/**
 * A report that belongs to no page.
 */
object NoPageInfo : PageInfo("")
