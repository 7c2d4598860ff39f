package com.quadafen.playplex.reporting.pageinfo

/** A page of the account creation screens. */
class AccountCreationPageInfo(pageName: String) : PageInfo(pageName)
