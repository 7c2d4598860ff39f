package com.quadafen.playplex.reporting.pageinfo

/**
 * An alert dialog shown over a page.
 */
class AlertPageInfo : PageInfo("Alert")
