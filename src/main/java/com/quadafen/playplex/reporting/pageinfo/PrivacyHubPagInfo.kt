package com.quadafen.playplex.reporting.pageinfo

/**
 * The privacy hub, the page that lists the legal documents.
 */
class PrivacyHubPagInfo : PageInfo("Privacy Hub")
