package com.quadafen.playplex.reporting.pageinfo

/** A page of the profile selector: picking a profile, or managing them. */
class ProfileSelectorPageInfo(pageName: String) : PageInfo(pageName)
