package com.sybenia.shared.android.viewbinding

import android.view.View
import androidx.annotation.IdRes

/**
 * Looks views up in a root view that is bound later: properties made with [namedUnsafeLazy] and
 * registered here find their view at first read after [bind], and again after each new [bind].
 */
interface ViewBinder {

    /** Makes [root] the view that the registered properties look their views up in. */
    fun bind(root: View)

    /** Forgets the bound root, as when its view is destroyed: the properties look their views up again after the next [bind]. */
    fun unbind()

    /** The root view last bound; null before [bind]. */
    val boundRoot: View?

    fun registerLazyViewBinderProperty(property: NamedUnsafeLazy<*>)

    companion object {
        /** A new binder to delegate to (`: ViewBinder by ViewBinder.delegate()`). */
        fun delegate(): ViewBinder = DelegateViewBinder()
    }
}

/** The view [id] of the bound root, looked up at first read after each [ViewBinder.bind]; null when it has none. */
inline fun <reified V : View> ViewBinder.bindOptionalView(@IdRes id: Int): NamedUnsafeLazy<V?> =
    namedUnsafeLazy { _: NamedUnsafeLazy<*>, propertyName: String -> findOptionalView(propertyName, id, V::class.java) }
        .also { registerLazyViewBinderProperty(it) }

/** The view [id] of the bound root, null when it has none; [propertyName] names it in errors. */
fun <V : View> ViewBinder.findOptionalView(propertyName: String, @IdRes id: Int, type: Class<V>): V? {
    val root = checkNotNull(boundRoot) { "$propertyName was read before bind" }
    val view = root.findViewById<View>(id) ?: return null
    require(type.isInstance(view)) { "$propertyName is a ${view.javaClass.name}, not a ${type.name}" }
    return type.cast(view)
}

private class DelegateViewBinder : ViewBinder {
    override var boundRoot: View? = null
        private set
    private val properties = mutableListOf<NamedUnsafeLazy<*>>()

    override fun bind(root: View) {
        boundRoot = root
        properties.forEach { it.reset() }
    }

    override fun unbind() {
        boundRoot = null
        properties.forEach { it.reset() }
    }

    override fun registerLazyViewBinderProperty(property: NamedUnsafeLazy<*>) {
        properties += property
    }
}
