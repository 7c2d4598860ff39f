package com.quadafen.playplex.reporting.pageinfo

/** The page shown once an account has been created. */
class AccountCreationSuccessPageInfo(pageName: String) : PageInfo(pageName)
