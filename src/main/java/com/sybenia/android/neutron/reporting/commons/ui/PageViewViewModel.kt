/*
 * Decides when a screen reports a page view, from activity lifecycle events, the app moving
 * between foreground and background, and activities started for a result. Callbacks push true or
 * false into a subject. A single lazily created subscription drops repeated values; each true
 * subscribes to the subclass's pageViewReport stream and passes every report to firePageView,
 * while a false cancels a report still pending. The firePageViewOnStart flag is set by stop,
 * destroy and app visibility events, decides whether the next start pushes true, and is reset to
 * true after every start.
 */
package com.sybenia.android.neutron.reporting.commons.ui

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.sybenia.shared.android.util.lifecycle.OnStartStopDestroyLifecycleListener
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.sybenia.shared.core.arch.ApplicationLifecycleObserver
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.reporting.PageView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

abstract class PageViewViewModel(
    private val applicationLifecycle: ApplicationLifecycle,
    private val pageViewLifecycleDetector: PageViewLifecycleDetector,
    private val pageViewReporter: PageViewReporter
) : ViewModel(), ApplicationLifecycleObserver, OnStartStopDestroyLifecycleListener, PageView {

    init {
        applicationLifecycle.addObserver(this)
    }

    /**
     * Left false after a stop or destroy that happened during a configuration change or while
     * waiting for a result, so the start that follows does not report again.
     */
    var firePageViewOnStart = true

    private var isBlockedUntilResult = false
    private val disposable: CompositeDisposable = CompositeDisposable()
    private val shouldReportPage: Subject<Boolean> = PublishSubject.create()

    abstract val pageViewReport: Observable<PageViewReport>

    override fun listenForPageView(activity: Activity, dependingOnChildren: Boolean) {
        pageViewLifecycleDetector.startDetecting(activity, this, dependingOnChildren)
    }

    override fun listenForPageView(fragment: Fragment, dependingOnChildren: Boolean) {
        pageViewLifecycleDetector.startDetecting(fragment, this, dependingOnChildren)
    }

    fun firePageView() {
        // Pushing false first breaks the distinct filter, so the following true starts a fresh
        // report even when the last value was already true.
        shouldReportPage.onNext(false)
        reportPageViewOnStart()
    }

    fun skipNextPageViewOnStart() {
        firePageViewOnStart = false
    }

    fun onStartActivityForResult() {
        isBlockedUntilResult = true
    }

    fun onActivityResult(resultCode: Int) {
        ensurePageInfoObserved()
        // Only a result other than RESULT_OK reports the page here. The blocked flag set before
        // the launch made the stop leave firePageViewOnStart false.
        if (resultCode != Activity.RESULT_OK) shouldReportPage.onNext(true)
        isBlockedUntilResult = false
    }

    override fun onStart() {
        reportPageViewOnStart()
    }

    override fun onStop(activity: Activity) {
        firePageViewOnStart = !activity.isChangingConfigurations && !isBlockedUntilResult
        shouldReportPage.onNext(false)
    }

    override fun onDestroy(activity: Activity) {
        firePageViewOnStart = !activity.isChangingConfigurations && !isBlockedUntilResult
    }

    override fun onAppForegrounded() {
        firePageViewOnStart = true
    }

    override fun onAppBackgrounded() {
        firePageViewOnStart = false
    }

    override fun onCleared() {
        applicationLifecycle.removeObserver(this)
        disposable.clear()
    }

    protected fun reportPageViewOnStart(hasFocused: Boolean = true) {
        ensurePageInfoObserved()
        // Passing hasFocused as false pushes false, which cancels an in-flight report instead of
        // starting one.
        if (firePageViewOnStart) shouldReportPage.onNext(hasFocused)
        firePageViewOnStart = true
    }

    open fun firePageView(pageViewReport: PageViewReport) {
        pageViewReporter.firePageView(pageViewReport)
    }

    // Subscribes only once; later calls reuse the existing subscription
    private fun ensurePageInfoObserved() {
        // If the stream fails, onError clears the container, so the next call subscribes again
        // with a fresh distinct filter.
        if (disposable.size() == 0) {
            disposable += shouldReportPage.distinctUntilChanged()
                .switchMap { if (it) pageViewReport else Observable.empty() }
                .subscribeBy(
                    onError = { disposable.clear() },
                    onNext = this::firePageView
                )
        }
    }
}
