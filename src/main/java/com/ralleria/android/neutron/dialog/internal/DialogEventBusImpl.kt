/*
 * Routes dialog answers through one PublishSubject: post pairs each event with its tag, and
 * getEvents filters that stream for one tag. Past events are not replayed, so a listener that
 * subscribes after an answer misses it.
 */
package com.ralleria.android.neutron.dialog.internal

import com.ralleria.android.neutron.modulesapi.dialog.ConfirmationDialogEvent
import com.ralleria.android.neutron.modulesapi.dialog.DialogEventBus
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/** One app-wide stream of dialog events; each listener sees the events of its dialog's tag. */
@Singleton
class DialogEventBusImpl @Inject constructor() : DialogEventBus {

    private val events = PublishSubject.create<Pair<String, ConfirmationDialogEvent>>()

    override fun getEvents(resultListenerId: String, dialogTag: String): Observable<ConfirmationDialogEvent> =
        events.filter { it.first == dialogTag }.map { it.second }

    override fun post(dialogTag: String, event: ConfirmationDialogEvent) = events.onNext(dialogTag to event)
}
