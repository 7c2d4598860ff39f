package com.quadafen.playplex.domain.model

/** The country that the service located the user in (ISO 3166 alpha-2, upper case). */
data class GeoCountryCode(val countryCode: String)
