package com.quadafen.playplex.data.model

/** The country the request comes from. */
data class CountryCodeAPI(val countryCode: String = "")
