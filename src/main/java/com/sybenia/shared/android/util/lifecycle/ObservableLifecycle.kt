package com.sybenia.shared.android.util.lifecycle

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject

/**
 * Observable lifecycle which turns state changes into lifecycle transitions
 * delivered to any attached [LifecycleObserver].
 *
 * ```
 * val ol = ObservableLifecycle()
 * ...
 * // does 3 things
 * //  * 1. subscribes vm to the state changes
 * //  * 2. attaches our ObservableLifecycle to the view model so we can detach when done
 * //  * 3. ties the lifecycle of the vm to the lifecycle of the observed component
 * ol.attach(vm)
 *
 *  // teardown, this properly destroys the VM
 * ol.detach(vm)
 * ```
 */
class ObservableLifecycle(internal val firer: TransitionEventFirer) {
    /**
     * A size-1 replay keeps only the latest state, so each new subscriber starts from the current
     * state.
     */
    private val state: Subject<State> = ReplaySubject.createWithSize<State>(1).apply {
        onNext(State.INITIALIZED)
    }

    constructor() : this(StandardFirer())

    fun create() = state.onNext(State.CREATED)
    fun start() = state.onNext(State.STARTED)
    fun resume() = state.onNext(State.RESUMED)

    /**
     * Pause and stop emit earlier states again, so the state diff yields backward transitions, for
     * example RESUMED to STARTED.
     */
    fun pause() = state.onNext(State.STARTED)
    fun stop() = state.onNext(State.CREATED)
    fun destroy() = state.onNext(State.DESTROYED)

    /**
     * Attaches [vm] to observe the state changes
     */
    fun attach(vm: LifecycleObserver) {
        if (vm.isDisposed) {
            throw RuntimeException("Attempt to attach a disposed View Model")
        }
        // The chain starts from INITIALIZED, so a late attach still receives every transition up
        // to the current state. Its subscription is owned by vm.
        vm.lifecycleDisposables.add(observe(vm))
        vm.observableLifecycle = this
        vm.attachReference = vm
    }

    /**
     * Repeated equal states produce no transitions.
     */
    private fun transitions(state: Observable<State>): Observable<LifecycleTransition> =
        state.delta().flatMap { (a, b) -> LifecycleTransitions.fromStateAtoB(a, b) }

    /**
     * This is the observable processing chain. This takes our states and creates
     * [LifecycleTransition] sequences from the state diffs, which are fired on [vm].
     */
    private fun observe(vm: LifecycleObserver): Disposable =
        transitions(Observable.just(State.INITIALIZED).concatWith(state))
            .subscribe { firer.fireEvents(vm, it) }

    /**
     * Detaches [vm] by moving it from the current state to the destroyed state
     */
    fun detach(vm: LifecycleObserver) {
        // take(1) reads only the replayed current state, so this fires the current-to-DESTROYED
        // transitions once and then completes.
        transitions(
            state
                .take(1)
                .concatWith(Observable.just(State.DESTROYED))
        )
            .subscribe { firer.fireEvents(vm, it) }
    }
}
