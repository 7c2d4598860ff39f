package com.ralleria.android.auth.api.subscription.model

/** The sign-in service's list of the devices streaming on the account. */
class StreamingDevicesResponseEntity
