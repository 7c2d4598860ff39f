package com.ralleria.android.neutron.modulesapi.helpshift

import io.reactivex.subjects.Subject

/** The number of unread help desk messages, and a way to ask for it again. */
interface HelpshiftNotificationsCountProvider {
    val notificationsCount: Subject<Int>

    fun requestNotificationsCountUpdate()
}
