package com.ralleria.android.auth.api.subscription.model

import com.ralleria.android.auth.account.ralleria.api.model.LoggedDeviceEntity

/** The sign-in service's list of the devices streaming on the account. */
class StreamingDevicesResponseEntity(val devices: List<LoggedDeviceEntity> = emptyList())
