package com.sybenia.shared.android.ktx

import android.app.Activity
import android.app.job.JobScheduler
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.annotation.FractionRes
import androidx.annotation.IdRes
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}

@OptIn(ExperimentalContracts::class)
fun Collection<*>?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}

val Context.accessibilityManager: AccessibilityManager
    get() = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

/** True when a screen reader (touch exploration) is running. */
fun Context.isScreenReaderOn(): Boolean =
    accessibilityManager.run { isEnabled && isTouchExplorationEnabled }

val Context.jobScheduler: JobScheduler
    get() = getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

/** The activity this context belongs to, looking through context wrappers; null if none. */
fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

/** The fraction resource [id] as a float (its base being 1). */
fun Resources.getPercent(@FractionRes id: Int): Float = getFraction(id, 1, 1)

fun View.getParentView(): View? = parent as? View

val View.parentView: View?
    @JvmName("parentViewOf") get() = parent as? View

val View.parentViewGroup: ViewGroup? get() = parent as? ViewGroup

/** The group's child views, first to last. */
val ViewGroup.children: Sequence<View> get() = (0 until childCount).asSequence().map { getChildAt(it) }

/** Moves the screen reader's focus to this view. */
fun View.requestAccessibilityFocus() {
    performAccessibilityAction(android.view.accessibility.AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
}

/** Dark status bar icons when [light] (for a light status bar colour), light icons otherwise. */
fun Window.setLightStatusBar(light: Boolean) {
    WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = light
}

/** Shows [fragment] in [containerId], in place of the fragment there; [animate] fades between them. */
fun FragmentActivity.replaceFragment(fragment: Fragment, @IdRes containerId: Int, animate: Boolean = false) {
    supportFragmentManager.beginTransaction().apply {
        if (animate) setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        replace(containerId, fragment)
    }.commit()
}

fun FragmentActivity.replaceFragment(fragment: Fragment, @IdRes containerViewId: Int) =
    replaceFragment(fragment, containerId = containerViewId, animate = false)

/** Shows [fragment] in the content view in place of the one there, adding the change to the back stack when [addToBackStack]. */
fun FragmentManager.replaceFragment(
    fragment: Fragment,
    addToBackStack: Boolean = false,
    @IdRes containerId: Int = android.R.id.content
) {
    beginTransaction().apply {
        replace(containerId, fragment)
        if (addToBackStack) addToBackStack(null)
    }.commit()
}

/** The fragment shown in [containerId], if any. */
fun FragmentActivity.currentFragment(@IdRes containerId: Int): Fragment? =
    supportFragmentManager.findFragmentById(containerId)

/** Pops every entry of the back stack. */
fun FragmentManager.clearFragmentBackStack() {
    if (backStackEntryCount > 0) {
        popBackStack(getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}

/**
 * The outermost view of this tree (itself included) that scrolls vertically, searched level by
 * level; null when nothing in it can scroll up or down.
 */
fun View.findVerticalScrollableContainer(): View? {
    val queue = ArrayDeque<View>().apply { add(this@findVerticalScrollableContainer) }
    while (queue.isNotEmpty()) {
        val view = queue.removeFirst()
        if (view.canScrollVertically(-1) || view.canScrollVertically(1)) return view
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) queue.add(view.getChildAt(index))
        }
    }
    return null
}
