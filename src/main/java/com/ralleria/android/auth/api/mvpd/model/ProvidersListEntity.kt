package com.ralleria.android.auth.api.mvpd.model

/** A page of the TV providers that the sign-in service offers, and how many there are in all. */
data class ProvidersListEntity(
    val providers: List<ProviderEntity>,
    val totalCount: Int
)

/** A TV provider: its code for sign-in calls, its name and its logo. */
data class ProviderEntity(
    val code: String,
    val name: String,
    val logoUrl: String?
)
