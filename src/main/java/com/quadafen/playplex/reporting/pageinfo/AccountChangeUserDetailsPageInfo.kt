package com.quadafen.playplex.reporting.pageinfo

/** A page of the account's change-details screens. */
class AccountChangeUserDetailsPageInfo(pageName: String) : PageInfo(pageName)
