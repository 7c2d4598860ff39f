package com.quadafen.playplex.reporting.pageinfo

/** A page of the account's subscription management. */
class AccountSubscriptionPageInfo(pageName: String) : PageInfo(pageName)
