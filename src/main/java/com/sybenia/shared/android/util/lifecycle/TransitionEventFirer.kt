package com.sybenia.shared.android.util.lifecycle

/** Hands a lifecycle transition to a [LifecycleObserver]. */
interface TransitionEventFirer {
    fun fireEvents(vm: LifecycleObserver, transition: LifecycleTransition)
}

/** Calls the observer's callback that matches the transition. */
class StandardFirer : TransitionEventFirer {
    override fun fireEvents(vm: LifecycleObserver, transition: LifecycleTransition) = when (transition) {
        LifecycleTransition.ON_CREATE -> vm.onCreate()
        LifecycleTransition.ON_START -> vm.onStart()
        LifecycleTransition.ON_RESUME -> vm.onResume()
        LifecycleTransition.ON_PAUSE -> vm.onPause()
        LifecycleTransition.ON_STOP -> vm.onStop()
        LifecycleTransition.ON_DESTROY -> vm.onDestroy()
    }
}
