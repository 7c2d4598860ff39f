/*
 * Holds optional external-service URLs as one immutable value.
 */
package com.quadafen.playplex.data.model

/**
 * Every field defaults to null, so it can be built with no arguments.
 */
data class ExternalServiceUrlsAPI(
    val avatarUploadUrl: String? = null,
    val pieGlobalVariablesStorage: String? = null,
    val learningPrefsStorageUrl: String? = null,
    val pieLocalVariablesStorage: String? = null,
    val gamesLocalVariablesStorage: String? = null,
    val trackingAVIAProfileUrl: String? = null
)
