package com.ralleria.android.neutron

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralleria.android.neutron.bala.ui.internal.fullscreen.BalaActivity
import com.ralleria.android.neutron.core.AppConfigurationReferenceHolder
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import com.sybenia.android.neutron.enhanced.details.ui.MobileEnhancedDetailsFragment
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.content.ContentServer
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

/** Runs the launcher splash against the content stand-in at [baseUrl] and the main screen it hands over to, then accepts the BALA terms that it queues. */
fun startToMainWithTermsAccepted(baseUrl: String): Activity {
    System.setProperty("neutron.content.baseUrl", baseUrl)
    val app = RuntimeEnvironment.getApplication()
    Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
    var handedOver: Intent? = null
    awaitMain { shadowOf(app).nextStartedActivity?.also { handedOver = it } != null }
    @Suppress("UNCHECKED_CAST")
    val mainClass = Class.forName(handedOver!!.component!!.className) as Class<Activity>
    val main = Robolectric.buildActivity(mainClass, handedOver).setup().get()
    awaitMain { shadowOf(main).peekNextStartedActivityForResult() != null }
    val request = shadowOf(main).nextStartedActivityForResult
    check(request.intent.component!!.className == BalaActivity::class.java.name) { "the main screen queued ${request.intent}" }
    val bala = Robolectric.buildActivity(BalaActivity::class.java, request.intent).setup().get()
    clickText(bala, bala.getString(com.ralleria.android.neutron.bala.ui.R.string.bala_screen_accept_button))
    awaitMain { bala.isFinishing }
    shadowOf(main).receiveResult(request.intent, shadowOf(bala).resultCode, shadowOf(bala).resultIntent)
    return main
}

/** Clicks the clickable view that holds the text [text] in [activity]. */
fun clickText(activity: Activity, text: String) {
    awaitMain { findText(activity.window.decorView, text) != null }
    var view: View? = findText(activity.window.decorView, text) ?: error("no \"$text\" in ${texts(activity.window.decorView)}")
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    view!!.performClick()
}

/** The shown text view under [view] whose text is [text]. */
fun findText(view: View, text: String): View? {
    if (view.visibility != View.VISIBLE) return null
    if ((view as? TextView)?.text?.toString() == text) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
    return null
}

/** The stand-in's catalogue, edited by [edit], with the enhanced navigation and cards on: a home item opens the enhanced details. */
fun enhancedCatalogue(edit: (JsonObject) -> Unit = {}): File {
    val catalogue = JsonParser.parseString(File(ContentServer.DEFAULT_CATALOGUE).readText()).asJsonObject
    catalogue.addProperty("enhancedNavigationEnabled", true)
    catalogue.addProperty("enhancedCardsEnabled", true)
    edit(catalogue)
    return File.createTempFile("enhanced-catalogue", ".json").apply { deleteOnExit(); writeText(catalogue.toString()) }
}

/** The enhanced details screen that [activity]'s main graph shows now, once its view is there. */
fun enhancedDetails(activity: Activity): MobileEnhancedDetailsFragment {
    fun shown(fragments: List<Fragment>): MobileEnhancedDetailsFragment? = fragments.asReversed().firstNotNullOfOrNull {
        if (it is MobileEnhancedDetailsFragment && it.isResumed) it else shown(it.childFragmentManager.fragments)
    }
    var found: MobileEnhancedDetailsFragment? = null
    awaitMain { shown((activity as FragmentActivity).supportFragmentManager.fragments)?.also { found = it } != null }
    return found ?: error("no enhanced details in ${activity.javaClass.name}")
}

/** The play button of the details screen that [details] shows, once it names what it plays. */
fun detailsPlayButton(details: Activity): TextView {
    val id = com.ralleria.android.neutron.details.R.id.quick_action_button
    awaitMain { details.findViewById<TextView>(id)?.let { it.isShown && it.text.isNotEmpty() } == true }
    return details.findViewById(id) ?: error("no details play button in ${texts(details.window.decorView)}")
}
