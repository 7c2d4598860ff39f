/*
 * Exercises the BALA screens and the legal screens against a content server loaded from the
 * default catalogue. Before each test the app's configuration holder is filled from that server's
 * "/config", as the code's comment says the splash does. One test starts BalaActivity through its
 * navigator and follows the review path to a legal document. Others nest the legal nav graph under
 * a bare home destination, or open the licences list. The last one runs the whole app start twice,
 * the second time against a catalogue whose terms timestamp is one higher.
 */
package com.ralleria.android.neutron.bala

import com.ralleria.android.neutron.appConfigurationHolder
import com.ralleria.android.neutron.awaitMain
import com.ralleria.android.neutron.startToMainWithTermsAccepted
import com.ralleria.android.neutron.texts
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import com.google.gson.JsonParser
import android.content.Intent
import java.io.File
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.quadafen.playplex.domain.contentRepository
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.bala.ui.R
import com.ralleria.android.neutron.bala.ui.databinding.BalaLegalFragmentBinding
import com.ralleria.android.neutron.bala.ui.databinding.BalaMainFragmentBinding
import com.ralleria.android.neutron.bala.ui.internal.fullscreen.BalaActivity
import com.ralleria.android.neutron.bala.ui.internal.fullscreen.BalaActivityArgument
import com.ralleria.android.neutron.bala.ui.internal.fullscreen.legal.BalaLegalFragment
import com.ralleria.android.neutron.bala.ui.internal.navigator.BalaFullscreenNavigatorImpl
import com.ralleria.android.neutron.bala.ui.internal.navigator.BalaLegalNavigatorImpl
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.foss.ui.databinding.FragmentLicenseBinding
import com.ralleria.android.neutron.foss.ui.internal.FossNavigatorImpl
import com.ralleria.android.neutron.foss.ui.internal.LicenseFragment
import com.ralleria.android.neutron.legal.settings.internal.ui.LegalDocumentActivity
import com.ralleria.android.neutron.modulesapi.common.ActivityExtrasProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.content.ContentServer
import java.nio.file.Paths
import com.ralleria.android.neutron.commons.R as CommonsR
import com.ralleria.android.neutron.legal.settings.R as LegalR
import com.ralleria.android.neutron.foss.ui.R as FossR

/**
 * BALA and the legal screens: the full-screen activity started by its navigator (main screen, the legal screen on
 * review, a document from it), the legal screen the bottom bar's privacy item opens over home, and the open-source
 * licences shown over the legal screen, and the terms accepted at the start, kept until the catalogue's are newer. The legal
 * documents come from the content stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BalaScreensTest {

    /**
     * The server is built for each test instance and closed in tearDown.
     */
    private val server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)

    @Before
    fun setUp() {
        System.setProperty("neutron.content.baseUrl", server.baseUrl())
        // What the splash does before any screen: the app's configuration holder gets the feed's configuration.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // blockingFirst blocks until the feed's first configuration arrives and takes only that
        // emission.
        appConfigurationHolder(app).set(contentRepository(server.baseUrl()).getConfiguration(server.baseUrl() + "/config").blockingFirst())
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("neutron.content.baseUrl")
    }

    @Test
    fun `the review button opens the legal screen, whose terms open as a document`() {
        // This host activity exists only so the navigator has something to start from; the intent
        // it starts is captured and replayed into a real BalaActivity.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Supplies no extras, so the started intent carries only what the navigator itself puts in
        // it.
        val noExtras = object : ActivityExtrasProvider { override fun provide(activity: Activity) = null }
        BalaFullscreenNavigatorImpl(AndroidUiComponent.create(host), noExtras).showBala()
        // The navigator starts BALA for a result, so the intent is read from the for-result queue
        // rather than the plain one.
        val intent = shadowOf(host).nextStartedActivityForResult.intent

        val bala = Robolectric.buildActivity(BalaActivity::class.java, intent).setup().get()
        awaitMain { bala.supportFragmentManager.fragments.isNotEmpty() }
        // single() fails the test if the activity holds more than one fragment at this point.
        val mainBinding = DataBindingUtil.bind<BalaMainFragmentBinding>(bala.supportFragmentManager.fragments.single().requireView())!!
        assertEquals("We have updated our legal terms", mainBinding.title.text.toString())
        mainBinding.reviewButton.performClick()

        // awaitFragment returns only once the legal fragment has a view, so binding it cannot meet
        // a null view.
        val legal = awaitFragment<BalaLegalFragment>(bala)
        val legalBinding = DataBindingUtil.bind<BalaLegalFragmentBinding>(legal.requireView())!!
        // The accept button shows once the documents have loaded.
        awaitMain { legalBinding.acceptButton.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, legalBinding.acceptButton.visibility)
        // The stand-in serves the terms and the privacy policy: only their two buttons show.
        val shown = { legalBinding.buttonsContainer.legalSection.children.count { it.visibility == View.VISIBLE } }
        awaitMain { shown() > 0 }
        assertEquals(2, shown())

        // Its first button, the terms, opens the document on a screen of its own.
        (legalBinding.buttonsContainer.legalSection.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        // The document screen is a plain start, not a for-result one.
        val documentIntent = shadowOf(bala).nextStartedActivity
        val document = Robolectric.buildActivity(LegalDocumentActivity::class.java, documentIntent).setup().get()
        // A lambda, so each wait re-reads the view's current text.
        val text = { document.findViewById<TextView>(LegalR.id.legal_content)!!.text.toString() }
        awaitMain { text().isNotEmpty() }
        assertEquals("Be kind.", text())
    }

    @Test
    fun `the privacy item opens the legal graph over home, and back returns home`() {
        // Builds BalaActivity directly with argument false, without going through the navigator.
        val intent = BalaActivity.createIntent(ApplicationProvider.getApplicationContext(), BalaActivityArgument(false))
        val activity = Robolectric.buildActivity(BalaActivity::class.java, intent).setup().get()
        val navHost = NavHostFragment()
        // commitNow attaches the NavHostFragment at once, so its navController can be used on the
        // next line.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, navHost).commitNow()
        val nav = navHost.navController
        // Home is a bare Fragment under the commons home id, so returning to it can be checked by
        // id alone.
        val home = nav.navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination()
            .apply { id = CommonsR.id.home_fragment; setClassName(Fragment::class.java.name) }
        // The legal graph is nested beside home with home as the start, so showLegal pushes over
        // home and one pop comes back.
        nav.graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(home)
            addDestination(nav.navInflater.inflate(R.navigation.bala_legal_nav_graph))
            setStartDestination(CommonsR.id.home_fragment)
        }

        BalaLegalNavigatorImpl(nav).showLegal()
        // Lets the navigation's fragment transaction run before the primary fragment is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BalaLegalFragment::class.java, navHost.childFragmentManager.primaryNavigationFragment!!.javaClass)

        nav.popBackStack()
        assertEquals(CommonsR.id.home_fragment, nav.currentDestination!!.id)
    }

    @Test
    fun `the licences list shows each library and a tap shows its licence`() {
        val intent = BalaActivity.createIntent(ApplicationProvider.getApplicationContext(), BalaActivityArgument(true))
        val activity = Robolectric.buildActivity(BalaActivity::class.java, intent).setup().get()
        FossNavigatorImpl(activity.supportFragmentManager).showLicenses()
        // The safe calls with 0 keep the wait polling while the list or its adapter is not there
        // yet.
        awaitMain { (activity.findViewById<RecyclerView>(FossR.id.licenses_recycler_view)?.adapter?.itemCount ?: 0) > 0 }

        val list = activity.findViewById<RecyclerView>(FossR.id.licenses_recycler_view)!!
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The default catalogue is expected to yield exactly five libraries.
        assertEquals(5, adapter.itemCount)
        // The fifth row, bound as the list binds it, is tapped.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(4)).also { adapter.bindViewHolder(it, 4) }
        // Runs any work the bind posted before the tap.
        shadowOf(Looper.getMainLooper()).idle()
        row.itemView.performClick()

        val license = awaitFragment<LicenseFragment>(activity)
        assertTrue(DataBindingUtil.bind<FragmentLicenseBinding>(license.requireView())!!.licenseContent.text.startsWith("BSD 3-Clause License"))
    }

    @Test
    fun `terms accepted at the start are not asked again at the next start, but are once the catalogue's terms are newer`() {
        // The first start with the terms accepted must not ask for BALA again on a second start
        // against the same catalogue.
        startToMainWithTermsAccepted(server.baseUrl())
        assertEquals(false, balaAskedAtStart())

        // The port is read before closing so the new server can take the same address, which the
        // app already knows as its base URL.
        val port = java.net.URI(server.baseUrl()).port
        server.close()
        val catalogue = JsonParser.parseString(File(ContentServer.DEFAULT_CATALOGUE).readText()).asJsonObject
        // Raising the stored timestamp by one, for example from T to T+1, makes the catalogue's
        // terms newer than the ones accepted at T.
        catalogue.addProperty("balaLatestUpdatedTimeStamp", catalogue.get("balaLatestUpdatedTimeStamp").asLong + 1)
        val newer = File.createTempFile("newer-terms", ".json").apply { deleteOnExit(); writeText(catalogue.toString()) }
        // use closes the second server once the check is done.
        ContentServer(newer.toPath(), port).use { assertEquals(true, balaAskedAtStart()) }
    }

    /** The app's start again, from the splash: whether the main screen has asked for the BALA screen once home shows its modules. */
    private fun balaAskedAtStart(): Boolean {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // count() forces the sequence, which drains the activities still queued from earlier
        // starts, so only this start's hand-over is seen.
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var handedOver: Intent? = null
        awaitMain { shadowOf(app).nextStartedActivity?.also { handedOver = it } != null }
        @Suppress("UNCHECKED_CAST")
        val main = Robolectric.buildActivity(Class.forName(handedOver!!.component!!.className) as Class<Activity>, handedOver).setup().get()
        // The "Series" text is taken as the sign that home shows its modules, the point by which
        // the kdoc expects the BALA request.
        awaitMain { "Series" in texts(main.window.decorView) }
        // Drains the for-result starts and stops at the first one aimed at BalaActivity.
        return generateSequence { shadowOf(main).nextStartedActivityForResult }.any { it.intent.component?.className == BalaActivity::class.java.name }
    }

    /**
     * Waits for a fragment of type F that has a view, then returns it. single() fails if two such
     * fragments exist.
     */
    private inline fun <reified F : Fragment> awaitFragment(activity: FragmentActivity): F {
        awaitMain { activity.supportFragmentManager.fragments.any { it is F && it.view != null } }
        return activity.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }
}
