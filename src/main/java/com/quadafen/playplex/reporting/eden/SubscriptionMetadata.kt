package com.quadafen.playplex.reporting.eden

/** The subscription plan that a report is about, by its id. */
data class SubscriptionMetadata(val planId: String) : Metadata
