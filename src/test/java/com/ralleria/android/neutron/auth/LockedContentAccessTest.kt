/*
 * Each test serves a patched catalogue from a ContentServer, points the app at it through a system
 * property, and runs the splash through to home. It then walks the app screen by screen: it takes
 * each started intent off the application's shadow and builds that activity itself, so no screen
 * runs unless a test launches it. Results go back to a caller only when a test hands them over
 * with receiveResult. Waits go through await, which advances the main looper's clock and sleeps so
 * the io threads can finish. The store is reset around each test, and the server is closed and the
 * property cleared afterwards.
 */
package com.ralleria.android.neutron.auth

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.android.billingclient.api.PlayBillingStandIn
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.internal.mvpd.customtabs.CustomTabMainActivity
import com.ralleria.android.neutron.account.premium.databinding.AccountPremiumSignInFragmentBinding
import com.ralleria.android.neutron.account.premium.internal.ui.signin.PremiumAccountSignInFragment
import com.ralleria.android.neutron.auth.ui.R
import com.ralleria.android.neutron.auth.ui.internal.AuthUiActivity
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthResultArgument
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import com.ralleria.android.neutron.details.DetailsActivity
import com.ralleria.android.neutron.details.DetailsFragment
import com.ralleria.android.neutron.player.MobilePlayerActivity
import com.ralleria.android.neutron.player.watchdog.PlayerWatchdogService
import com.ralleria.android.neutron.detailsPlayButton
import com.ralleria.android.neutron.signInService
import com.ralleria.android.neutron.texts
import com.sybenia.neutron.android.player.upsell.R as UpsellR
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.content.ContentServer
import standin.signin.SignInService
import java.io.File
import kotlinx.coroutines.runBlocking
import java.time.Duration

/**
 * The access check behind content, from the app's start: a signed-out user who picks a movie locked behind sign-in
 * on home and plays it from its details is sent to the sign-in picker, which offers the TV providers. A store
 * subscription that the device held before is restored and registered by the start, so the movie plays at once. With
 * the user-account flow on instead, play opens the premium sign-in over the details. A movie that names an upsell end
 * card shows it when it plays to its end.
 */
@RunWith(RobolectricTestRunner::class)
// A tall phone: home's rows show their cards at their height, and the later rows lie below the first ones.
@Config(qualifiers = "w400dp-h1200dp")
class LockedContentAccessTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A var, because the user-account test swaps in a server with other auth options.
     */
    private var server = ContentServer(lockedCatalogue().toPath(), 0)

    /** The app's own sign-in stand-in, as its Hilt graph holds it. */
    private val service: SignInService = signInService(app)

    /**
     * Runs both before and after, so each test starts with an empty store and leaves none of its
     * purchases behind.
     */
    @Before
    @After
    fun resetStore() = PlayBillingStandIn.reset()

    @After
    fun tearDown() {
        // Closes whichever server the field holds at the end, including a replacement.
        server.close()
        System.clearProperty(BASE_URL)
    }

    @Test
    fun `a locked movie sends a signed-out user to the sign-in picker, which offers the TV providers`() {
        val home = startToHome()
        clickText(home, "The Lighthouse Cat")
        val details = launch<DetailsActivity>(started(DetailsActivity::class.java))
        val play = detailsPlayButton(details)
        // The play button gets its text only once the details have loaded, so clicking earlier
        // would act on an unfinished screen.
        await { play.text.isNotEmpty() }

        play.performClick()
        // started discards intents of other classes on its way, so the picker intent is the first
        // AuthUiActivity launch after the click.
        val pickerIntent = started(AuthUiActivity::class.java)
        val auth = launch<AuthUiActivity>(pickerIntent)
        val providers = auth.requireViewById<ViewGroup>(R.id.providers)
        await { providers.childCount > 0 }
        assertEquals("Sign in", auth.title.toString())
        // The extra is how the picker's outcome is meant to reach the details screen that launched
        // it.
        assertTrue(pickerIntent.hasExtra(AuthResultArgument.AUTH_RESULT_ARGUMENT))
        val names = (0 until providers.childCount).map { (providers.getChildAt(it) as Button).text.toString() }
        assertTrue(names.toString(), "Cabletown" in names)
    }

    @Test
    fun `a signed-out user signs in with a TV provider on its page from the picker, and the locked movie plays`() {
        // Registers an activity for browsable https views. The provider page's browser launch then
        // resolves and shows up as a started intent instead of finding nothing to open.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://")).addCategory(Intent.CATEGORY_BROWSABLE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        )
        val home = startToHome()
        clickText(home, "The Lighthouse Cat")
        val details = launch<DetailsActivity>(started(DetailsActivity::class.java))
        val play = detailsPlayButton(details)
        await { play.text.isNotEmpty() }
        play.performClick()
        val pickerIntent = started(AuthUiActivity::class.java)
        val auth = launch<AuthUiActivity>(pickerIntent)
        await { find(auth.window.decorView, "Cabletown") != null }

        clickText(auth.window.decorView, "Cabletown")
        val pageIntent = started(CustomTabMainActivity::class.java)
        val page = Robolectric.buildActivity(CustomTabMainActivity::class.java, pageIntent).setup()
        // The page activity's own launch of the browser is the next started intent; its data holds
        // the provider page address.
        val browser = next() ?: error("no sign-in page opened")
        // The redirect query parameter must end with the provider code the user picked.
        val redirect = Uri.parse(browser.dataString).getQueryParameter("redirect")!!
        assertTrue(redirect, redirect.endsWith("/cabletown"))
        // The user signs in on the provider's page, which opens the app's callback address.
        page.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(service.submitProviderSignInPage("cabletown", "viewer", "viewer-pass"))))
        // The page's result is handed to the picker by hand, since Robolectric does not route
        // results between activities built separately.
        shadowOf(auth).receiveResult(pageIntent, shadowOf(page.get()).resultCode, shadowOf(page.get()).resultIntent)
        await { auth.isFinishing }
        assertTrue(service.grantedMethods().toString(), service.grantedMethods().any { it is ContentAccessMethod.Mvpd })

        // The details screen takes back only playback results: signed in now, play starts the movie.
        shadowOf(details).receiveResult(pickerIntent, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
        play.performClick()
        assertEquals(MobilePlayerActivity::class.java.name, started(MobilePlayerActivity::class.java).component?.className)
    }

    @Test
    fun `with the user-account flow on, a locked movie opens the premium sign-in over its details, which signs in and closes`() {
        // Closes the default server before replacing it, since tearDown closes only the one the
        // field holds at the end.
        server.close()
        // These auth options replace the default ones entirely, so this test has no provider
        // sign-in and no store plans.
        server = ContentServer(lockedCatalogue("""{"isUserAccountEnabled":true}""").toPath(), 0)
        clickText(startToHome(), "The Lighthouse Cat")
        val details = launch<DetailsActivity>(started(DetailsActivity::class.java))
        val play = detailsPlayButton(details)
        await { play.text.isNotEmpty() }

        play.performClick()
        var signIn: Fragment? = null
        // The premium sign-in is a child of one of the details activity's fragments. The wait also
        // keeps the first match once its view exists.
        await { details.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .firstOrNull { it is PremiumAccountSignInFragment && it.view != null }.also { signIn = it } != null }
        // Binds the data binding class to the fragment's existing view to reach its inputs and
        // submit button.
        val form = DataBindingUtil.bind<AccountPremiumSignInFragmentBinding>(signIn?.requireView() ?: error("no premium sign-in over details"))!!
        form.emailInput.setText("parent@family.test")
        form.passwordInput.setText("Family-pass1")
        form.submit.performClick()
        // The sign-in is done when its fragment is no longer added.
        await { signIn?.isAdded == false }
        // Signed in; the stand-in's account brings no access of its own, so the access check keeps the movie locked
        // and the details stay.
        assertEquals(listOf("Parent"), runBlocking { service.getProfiles() }.map { it.customAttributes?.profileName })
        assertTrue(details.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is DetailsFragment && it.isResumed })
    }

    @Test
    fun `a TV provider's sign-on link that opens the app signs the user in at the start, so the locked movie plays`() {
        // The service issues the token ahead of time; the launch intent then carries it with the
        // provider code as extras.
        val token = service.issueSsoToken("skyline", "family", "family-pass")
        val home = startToHome { putExtra("mvpdCode", "skyline"); putExtra("ssoToken", token) }
        // Access is already granted when home shows, so the sign-in happened during the start.
        assertTrue(service.grantedMethods().toString(), service.grantedMethods().any { it is ContentAccessMethod.Mvpd })

        clickText(home, "The Lighthouse Cat")
        val play = detailsPlayButton(launch(started(DetailsActivity::class.java)))
        await { play.text.isNotEmpty() }
        play.performClick()
        assertEquals(MobilePlayerActivity::class.java.name, started(MobilePlayerActivity::class.java).component?.className)
    }

    @Test
    fun `home's upsell promo opens the sign-in picker`() {
        // The offers row loads its items apart from the other rows.
        val home = startToHome()
        // startToHome waits only for the first movie, so the promo's text needs its own wait.
        await { find(home, "Unlock everything") != null }
        clickText(home, "Unlock everything")
        val auth = launch<AuthUiActivity>(started(AuthUiActivity::class.java))
        await { find(auth.window.decorView, "Cabletown") != null }
        assertEquals("Sign in", auth.title.toString())
    }

    @Test
    fun `a store subscription bought before is restored and registered at the start, so the locked movie plays`() {
        // The purchase is in the store before the app starts, so only the start-up restoration can
        // register it.
        PlayBillingStandIn.purchases += Purchase(
            listOf("kids.monthly"), "earlier-token", "", """{"productId":"kids.monthly","purchaseToken":"earlier-token"}""",
            Purchase.PurchaseState.PURCHASED, isAcknowledged = true
        )
        val home = startToHome()
        assertTrue(service.grantedMethods().toString(), service.grantedMethods().any { it is ContentAccessMethod.InAppPurchase })

        clickText(home, "The Lighthouse Cat")
        val play = detailsPlayButton(launch(started(DetailsActivity::class.java)))
        await { play.text.isNotEmpty() }
        play.performClick()
        assertEquals(MobilePlayerActivity::class.java.name, started(MobilePlayerActivity::class.java).component?.className)
    }

    @Test
    fun `a signed-out user buys a plan from the picker's list, once the store is paid, and the locked movie plays`() {
        // The store's products must exist before the picker opens, since the plan list is built
        // from them and the configured options.
        PlayBillingStandIn.products += playProduct("kids.monthly", 4_990_000, "P1M")
        PlayBillingStandIn.products += playProduct("kids.yearly", 39_990_000, "P1Y")
        clickText(startToHome(), "The Lighthouse Cat")
        val details = launch<DetailsActivity>(started(DetailsActivity::class.java))
        val play = detailsPlayButton(details)
        await { play.text.isNotEmpty() }
        play.performClick()
        val pickerIntent = started(AuthUiActivity::class.java)
        val auth = launch<AuthUiActivity>(pickerIntent)
        val plans = auth.requireViewById<ViewGroup>(R.id.purchaseProducts)
        // Two children, one per configured plan; the button texts come from the store and the
        // configuration together.
        await { plans.childCount == 2 }

        // The store's title gives way to the plain "Subscribe"; the configured text-only button shows its title alone.
        assertEquals(listOf("Subscribe", "$4.99 / 1 month", "Best value"), texts(plans))
        // Unpaid, the store refuses: the picker says so and stays, and nothing is granted.
        clickText(plans, "Best value")
        // The store's refusal shows as a dialog while the picker stays open.
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertFalse(auth.isFinishing)
        assertTrue(service.grantedMethods().none { it is ContentAccessMethod.InAppPurchase })

        // The refusal dialog is dismissed, and payments accepted, before the same plan is clicked
        // again.
        ShadowDialog.getLatestDialog().dismiss()
        PlayBillingStandIn.paymentsAccepted = true
        clickText(plans, "Best value")
        await { auth.isFinishing }
        assertTrue(service.grantedMethods().toString(), service.grantedMethods().any { it is ContentAccessMethod.InAppPurchase })
        // Only the plan that was clicked is bought.
        assertEquals(listOf("kids.yearly"), PlayBillingStandIn.purchases.flatMap { it.products })

        // The picker's result goes back to the details, whose play then starts the player instead
        // of asking for sign-in again.
        shadowOf(details).receiveResult(pickerIntent, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
        play.performClick()
        assertEquals(MobilePlayerActivity::class.java.name, started(MobilePlayerActivity::class.java).component?.className)
    }

    @Test
    fun `a movie that names an upsell end card shows it at its end with the player open, the card's button opens the offer and its close closes the player`() {
        clickText(startToHome(), "Paper Boats: The Movie")
        val play = detailsPlayButton(launch(started(DetailsActivity::class.java)))
        await { play.text.isNotEmpty() }
        play.performClick()
        val intent = started(MobilePlayerActivity::class.java)
        // Registers the built service's binder for its component, so the player's bindService call
        // gets this watchdog under Robolectric.
        val watchdog = Robolectric.buildService(PlayerWatchdogService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerWatchdogService::class.java), watchdog.onBind(null))
        val player = Robolectric.buildActivity(MobilePlayerActivity::class.java, intent).setup().get()
        // The end card's promo is loaded before playback time is advanced.
        await { player.upsellEndcardViewModelProvider.provide().promo.value != null }
        // Playback starts once the item is fetched off the main thread, reading its stream as it starts: the clock runs on after that.
        await { server.requests().any { it.startsWith("GET /streams/m2/") } }

        // Moves the looper clock on 95 minutes in one-minute steps, so each task scheduled along
        // the way runs at its own time.
        repeat(95) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)) }
        await { player.findViewById<TextView>(UpsellR.id.upsell_header)?.isShown == true }
        val header = player.requireViewById<TextView>(UpsellR.id.upsell_header)
        assertTrue(header.isShown && !player.isFinishing)
        assertEquals("Keep watching", header.text.toString())
        player.requireViewById<View>(UpsellR.id.upsell_action_button).performClick()
        // Drains every intent the button started, since the offer's view intent need not be the
        // first.
        val opened = generateSequence { next() }.toList()
        assertTrue(opened.toString(), opened.any { it.action == Intent.ACTION_VIEW && it.dataString == "https://upsell.test/join" })
        assertTrue(!player.isFinishing)
        player.requireViewById<View>(UpsellR.id.upsell_close_button).performClick()
        // The card's close button finishes the player itself.
        assertTrue(player.isFinishing)
    }

    /**
     * This plan has only a paid phase that recurs without end; 4_990_000 micros is 4.99 USD.
     */
    private fun playProduct(id: String, micros: Long, period: String) = ProductDetails(
        id, "Store $id", "Store text of $id",
        listOf(ProductDetails.SubscriptionOfferDetails("offer", ProductDetails.PricingPhases(listOf(
            ProductDetails.PricingPhase(micros, "USD", period, 0, ProductDetails.RecurrenceMode.INFINITE_RECURRING)
        ))))
    )

    /** Runs the launcher splash (its intent as [customize] leaves it) and the main screen it hands over to, until home shows its modules. */
    private fun startToHome(customize: Intent.() -> Unit = {}): View {
        // Must be set before the splash starts, so the app reads this server's address.
        System.setProperty(BASE_URL, server.baseUrl())
        // The launcher intent of the app's own package, changed by customize, which is how startup
        // extras reach the splash.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply(customize)).setup()
        var main: Intent? = null
        // The first started intent after the splash is taken as the main screen, whatever class it
        // names.
        await { next().also { main = it } != null }
        val root = launch<Activity>(main ?: error("the splash handed over to no screen")).window.decorView
        // Home counts as ready once the first movie's title shows.
        await { find(root, "The Lighthouse Cat") != null }
        return root
    }

    /**
     * The class comes from the intent's component name, so the intent must name a component and
     * the caller chooses T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> launch(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** The next screen of [type] that the app started, passing over any other. */
    private fun started(type: Class<out Activity>): Intent {
        // Inside await, each round drains started intents until one matches or the queue is empty.
        // Non-matching intents are dropped for good, and a match found in one round ends the wait.
        var found: Intent? = null
        await {
            while (found == null) {
                val intent = next() ?: break
                println("started: $intent")
                if (intent.component?.className == type.name) found = intent
            }
            found != null
        }
        return found ?: error("${type.simpleName} not started")
    }

    /** Runs the main looper, its clock moving on, until [done], while the app's io threads fetch. */
    private fun await(done: () -> Boolean) {
        // At most 400 rounds, each advancing the looper 100 ms and sleeping 50 ms: about 40 s of
        // looper time and at least 20 s of real time. On timeout it returns quietly, and the
        // caller's next check fails instead.
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Takes the oldest started intent off the application's queue, or null when none is left.
     */
    private fun next(): Intent? = shadowOf(app).nextStartedActivity

    private fun clickText(root: View, text: String) {
        var view = find(root, text) ?: error("no '$text' shown")
        // Climbs from the matched text to its nearest clickable ancestor, since a label is often
        // inside a clickable card or row.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    /**
     * Depth-first and in child order, returning the first view whose whole text matches. A view
     * that is not VISIBLE hides its entire subtree.
     */
    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if ((view as? TextView)?.text?.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * The stand-in's catalogue with its first movie locked behind sign-in and its second naming an upsell end card (end
     * cards on), [authOptions] (TV-provider sign-in and two store plans on), and an upsell promo on home.
     */
    private fun lockedCatalogue(
        authOptions: String = """{"mvpd":{"enabled":true},"inAppPurchase":{"enabled":true,"products":[{"id":"kids.monthly","period":30},""" +
            """{"id":"kids.yearly","title":"Best value","buttonStyle":"TEXT_ONLY"}]}}"""
    ): File {
        // Starts from the server's default catalogue and patches it in place. Movie 0 needs
        // sign-in and movie 1 names the end card, which is why the tests pick those two titles.
        val catalogue = JsonParser.parseString(File(ContentServer.DEFAULT_CATALOGUE).readText()).asJsonObject
        catalogue.getAsJsonArray("movies")[0].asJsonObject.add("authRequired", JsonPrimitive(true))
        catalogue.getAsJsonArray("movies")[1].asJsonObject.add("endCard", JsonParser.parseString(
            """{"id":"ec1","headerText":"Keep watching","description":"Every show, no ads","url":"https://upsell.test/join"}"""
        ))
        catalogue.add("upsellEndcardEnabled", JsonPrimitive(true))
        catalogue.add("authOptions", JsonParser.parseString(authOptions))
        // Adds the offers module to the first screen's modules, fed from the promos list added
        // below.
        catalogue.getAsJsonArray("screens")[0].asJsonObject.getAsJsonArray("modules")
            .add(JsonParser.parseString("""{"id":"offers","title":"Offers","template":"regular","feed":"promos"}"""))
        catalogue.add("promos", JsonParser.parseString("""[{"id":"p1","title":"Unlock everything","massiveUpsellScreen":true}]"""))
        // A temp file deleted when the JVM exits, so each server gets its own catalogue path.
        return File.createTempFile("locked-catalogue", ".json").apply { deleteOnExit(); writeText(catalogue.toString()) }
    }

    private companion object {
        /**
         * The system property that carries the content server's address to the app.
         */
        const val BASE_URL = "neutron.content.baseUrl"
    }
}
