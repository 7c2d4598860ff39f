package com.sybenia.shared.core.arch

/** Tells its observers when the whole app comes to the foreground or goes to the background. */
interface ApplicationLifecycle {
    fun addObserver(observer: ApplicationLifecycleObserver)

    fun removeObserver(observer: ApplicationLifecycleObserver)
}

/** Receives the app's foreground and background changes from [ApplicationLifecycle]. */
interface ApplicationLifecycleObserver {
    fun onAppForegrounded()

    fun onAppBackgrounded()
}
