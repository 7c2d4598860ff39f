package com.ralleria.android.neutron.downloadmanager.internal

import javax.inject.Inject

/** The small icon of the download notifications. */
class NotificationIconProvider @Inject constructor() {

    fun getNotificationIcon(): Int = android.R.drawable.stat_sys_download
}
