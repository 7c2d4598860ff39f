package com.quadafen.playplex.domain.model

/** The mapped configuration with the text it came from, its A/B test and when it was generated. */
data class AppConfigurationWithMetaData(
    val appConfiguration: AppConfiguration,
    val rawConfiguration: String,
    val abTest: AbTest?,
    val generated: String?
)
