package com.ralleria.android.neutron.modulesapi.content.context

import io.reactivex.Observable

/**
 * The app content context now and as it changes.
 */
interface AppContentContextHolder {
    val contextObservable: Observable<AppContentContext>

    val context: AppContentContext
}
