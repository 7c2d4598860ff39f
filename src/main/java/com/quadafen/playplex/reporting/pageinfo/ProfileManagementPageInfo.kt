package com.quadafen.playplex.reporting.pageinfo

/** A page of the profile management screens. */
class ProfileManagementPageInfo(pageName: String) : PageInfo(pageName)
