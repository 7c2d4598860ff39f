/*
 * Runs EventsSender on a scheduler and merges bursts of triggers into few sends. One send runs on
 * subscription, and after that at most one runs per second. The stream is wrapped by
 * retryAfterFixedDelay with a 10-second delay. destroy disposes the subscription.
 */
package com.ralleria.android.eden.internal.queue

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import timber.log.Timber
import java.util.concurrent.TimeUnit

internal class EventsSendTask constructor(private val eventsSender: EventsSender,
  private val scheduler: Scheduler) {

  private lateinit var sendDisposable: Disposable
  /**
   * toSerialized lets onNext be called from several threads without breaking the Observable
   * contract.
   */
  private val sendTriggersSubject: Subject<Unit> = PublishSubject.create<Unit>().toSerialized()

  /**
   * Property initializers and init run in declaration order. The subject is declared above this
   * block, so it already exists when the subscription is set up.
   */
  init {
    setupHandlingSendTriggers()
  }

  constructor(eventsSender: EventsSender) : this(eventsSender, SCHEDULER)

  /**
   * startWith(Unit) sends once on subscription, which picks up items already stored. With
   * throttleLatest, triggers at 0, 200 and 700 ms cause sends at 0 ms and 1000 ms.
   */
  private fun setupHandlingSendTriggers() {
    val sendObservable = sendTriggersSubject
      .startWith(Unit)
      .doOnNext { Timber.v("Send trigger received") }
      .throttleLatest(1000, TimeUnit.MILLISECONDS)
      .observeOn(scheduler)
      .doOnNext { eventsSender.sendEventsQueue() }

    sendDisposable = retryAfterFixedDelay(
      sendObservable,
      10, TimeUnit.SECONDS,
      errorMessage = "Sending events queue failed")
      .subscribe()
  }

  /**
   * This only signals the subject and never blocks. After destroy, nothing is subscribed, so
   * triggers are ignored.
   */
  fun scheduleSendingEventsQueue() {
    sendTriggersSubject.onNext(Unit)
  }

  fun destroy() {
    sendDisposable.dispose()
  }
}
