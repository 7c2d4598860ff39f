package com.ralleria.android.neutron

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralleria.android.neutron.core.AppConfigurationReferenceHolder
import dagger.hilt.internal.GeneratedComponentManager
import org.robolectric.Shadows.shadowOf
import standin.signin.SignInService
import java.lang.reflect.ParameterizedType
import javax.inject.Provider

/** Runs the main looper until [done], while the app's io threads fetch. */
fun awaitMain(done: () -> Boolean) {
    repeat(1200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(50)
    }
}

/** The app's one configuration holder, as its Hilt singleton component holds it. */
fun appConfigurationHolder(app: Application): AppConfigurationReferenceHolder = appSingleton(app, AppConfigurationReferenceHolder::class.java)

/** The app's own sign-in stand-in, as its Hilt singleton component holds it. */
fun signInService(app: Application): SignInService = appSingleton(app, SignInService::class.java)

private fun <T> appSingleton(app: Application, type: Class<T>): T {
    val component = (app as GeneratedComponentManager<*>).generatedComponent()
    val field = component.javaClass.declaredFields.first {
        (it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() == type
    }
    field.isAccessible = true
    return type.cast((field.get(component) as Provider<*>).get())
}

/** The non-empty texts that [view] and its children show, in layout order. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotEmpty() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
