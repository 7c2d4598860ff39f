/*
 * Tells observers when the app comes to the foreground or goes to the background, using the
 * process-wide lifecycle. Its start reaches each listed observer as onAppForegrounded, and its
 * stop as onAppBackgrounded. It registers with that lifecycle once, on the first addObserver, and
 * a Hilt module binds it as the singleton ApplicationLifecycle.
 */
package com.sybenia.shared.core.arch

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/** The [ApplicationLifecycle] of this process: the app is in the foreground while any of its activities is started. */
@Singleton
class ProcessApplicationLifecycle @Inject constructor() : ApplicationLifecycle, DefaultLifecycleObserver {
    /**
     * Iteration runs over a snapshot, so an observer can remove itself while it is being called.
     */
    private val observers = CopyOnWriteArrayList<ApplicationLifecycleObserver>()
    private var registered = false

    override fun addObserver(observer: ApplicationLifecycleObserver) {
        if (!registered) {
            registered = true
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        }
        // addIfAbsent keeps a repeated add from calling the same observer twice.
        observers.addIfAbsent(observer)
    }

    override fun removeObserver(observer: ApplicationLifecycleObserver) {
        observers.remove(observer)
    }

    override fun onStart(owner: LifecycleOwner) = observers.forEach { it.onAppForegrounded() }

    override fun onStop(owner: LifecycleOwner) = observers.forEach { it.onAppBackgrounded() }
}

@Module
@InstallIn(SingletonComponent::class)
interface ApplicationLifecycleModule {
    @Binds
    fun bindApplicationLifecycle(impl: ProcessApplicationLifecycle): ApplicationLifecycle
}
