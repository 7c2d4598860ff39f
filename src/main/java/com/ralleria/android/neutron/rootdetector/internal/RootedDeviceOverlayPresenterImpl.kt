/*
 * Shows a rooted-device dialog over resumed FragmentActivity screens, after registering itself for
 * activity lifecycle and memory-trim callbacks at app start. A resume while performRootCheck is
 * set starts an asynchronous check, and its result is stored. If the device is rooted, the dialog
 * is shown. The flag is then cleared, so later resumes re-show the dialog from the stored verdict.
 * A pause cancels a pending check, and a UI-hidden trim level sets the flag again so the next
 * resume checks anew.
 */
package com.ralleria.android.neutron.rootdetector.internal

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.sybenia.shared.android.util.EmptyComponentCallbacks2
import com.sybenia.shared.android.util.activity.EmptyActivityLifecycleCallbacks
import com.ralleria.android.neutron.modulesapi.rootdetector.RootChecker
import com.ralleria.android.neutron.rootdetector.internal.dialog.RootedDeviceDialogNavigator
import com.quadafen.util.OperationResult
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Same value as ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN, and the background trim levels are
 * higher, so the >= test covers them too.
 */
private const val TRIM_MEMORY_UI_HIDDEN = 20

class RootedDeviceOverlayPresenterImpl(
    private val application: Application,
    private val rootChecker: RootChecker,
    private val dialogNavigator: RootedDeviceDialogNavigator
) : EmptyActivityLifecycleCallbacks(),
    EmptyComponentCallbacks2,
    RootedDeviceOverlayPresenter {

    private var rootDetected = false
    private var performRootCheck = true
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onActivityResumed(activity: Activity) {
        if (activity !is FragmentActivity) return
        if (performRootCheck) {
            executeCheck(activity)
        } else if (rootDetected) {
            showDialog(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // Dropping an unfinished check here leaves performRootCheck true, so the next resume
        // restarts it instead of a result arriving for a paused activity.
        disposables.clear()
    }

    override fun onTrimMemory(level: Int) {
        if (isAppBackgrounded(level)) {
            performRootCheck = true
        }
    }

    override fun initInApplicationOnCreate() {
        application.registerActivityLifecycleCallbacks(this)
        application.registerComponentCallbacks(this)
    }

    override fun onInitializationComplete(
        initializationResult: OperationResult<*, *>
    ): Completable = Completable.complete()

    private fun handleResult(activity: FragmentActivity, isRooted: Boolean) {
        rootDetected = isRooted
        if (rootDetected) {
            showDialog(activity)
        }
        // The flag is only cleared once a result arrives, so a check that was cancelled or failed
        // is retried on the next resume.
        performRootCheck = false
    }

    private fun showDialog(activity: FragmentActivity) {
        dialogNavigator.showRootedDeviceDialog(activity)
    }

    private fun executeCheck(activity: FragmentActivity) {
        // Clears the verdict from an earlier round so an old true does not linger if this round
        // ends without a result.
        rootDetected = false
        disposables += rootChecker
            .isDeviceRooted()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = { isRooted -> handleResult(activity, isRooted) })
    }

    /**
     * E.g. level 20 (UI hidden) or 80 counts as backgrounded, while 15 does not.
     */
    private fun isAppBackgrounded(level: Int) = level >= TRIM_MEMORY_UI_HIDDEN
}
