/*
 * Exercises PlayerUpsellViewModelImpl with a real VideoPlayerEventBusImpl and a real inflater.
 * Items arrive through a BehaviorSubject, and ends of content arrive through the bus. The promo
 * use case and the media controls controller record their calls in fetched and controls. This lets
 * the test check that a promo is fetched only for an item with an end-card URL, that the controls
 * are hidden and turned off while the card is up, and that they are turned on again when it
 * closes. Each end is followed by idling the main looper, so the view model's reaction is visible
 * to the assertions.
 */
package com.sybenia.neutron.android.player.upsell

import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.model.VMNVideoItem
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.PromoResourceLink
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPromoItemUseCase
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoType
import com.sybenia.android.neutron.player.commons.internal.VideoPlayerEventBusImpl
import com.sybenia.neutron.android.player.upsell.internal.PlayerUpsellInflaterImpl
import com.sybenia.neutron.android.player.upsell.internal.PlayerUpsellViewModelImpl
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The player's upsell end card: fetched for an item that names one, shown when the item ends. */
@RunWith(RobolectricTestRunner::class)
class PlayerUpsellEndcardTest {

    /**
     * Its latest value is what getCurrentVideoItem returns and what a new subscriber to
     * contentChangeObservable receives first.
     */
    private val items = BehaviorSubject.create<VideoItem>()
    private val content = object : PlayerContent {
        override fun getCurrentVideoItem() = items.value
        override val nextVideoItem: VideoItem? = null
        override val contentChangeObservable: Observable<VideoItem> = items
        override val nextVideoItemObservable: Observable<VideoItem> = Observable.never()
        override fun playNextItem(fromUser: Boolean, videoItem: VideoItem) = Unit
        override fun loadNextItem(fromUser: Boolean): Maybe<VideoItem> = Maybe.empty()
        override fun dispose() = Unit
    }
    private val fetched = mutableListOf<String?>()
    private val promos = object : GetPromoItemUseCase {
        // The URL is recorded only when the Single is subscribed, so fetched lists actual fetches
        // rather than calls to execute.
        override fun execute(url: String?): Single<Promo> = Single.fromCallable {
            fetched += url
            // The single link has the type primaryButton; the card's action button shows its title
            // and hands on its URL.
            Promo(headerText = "Keep watching", description = "Every episode, no ads",
                promoResourceLinks = listOf(PromoResourceLink("primaryButton", "https://example.test/join", "Join now", false)))
        }
    }
    /**
     * Records show, hide, on and off in call order; resetDisplayTimer is not recorded.
     */
    private val controls = mutableListOf<String>()
    private val controller = object : MediaControlsClientController {
        override fun showControls() { controls += "show" }
        override fun hideControls() { controls += "hide" }
        override fun turnOnControls() { controls += "on" }
        override fun turnOffControls() { controls += "off" }
        override fun resetDisplayTimer() = Unit
    }
    private val bus = VideoPlayerEventBusImpl()

    /**
     * Only the upsellEndcardEnabled flag of the configuration differs between view models.
     */
    private fun viewModel(enabled: Boolean) = PlayerUpsellViewModelImpl(
        content, bus, promos, controller,
        object : ReferenceHolder<AppConfiguration> { override fun get() = AppConfiguration(upsellEndcardEnabled = enabled) }
    )

    /**
     * Every field is fixed except the end-card URL, which the tests set to a URL or to null.
     */
    private fun item(endCard: String?) = VideoItem(
        "mgid:arc:episode:test:1", "", "", "", "", "Episode", "", "Episode", "", "", false, false,
        EntityType.EPISODE, VideoType.EPISODE, upsellEndCardUrl = endCard
    )

    private fun end(complete: Boolean) {
        // Has the same mgid as item(), no chapters, and a getChapter that throws for any index.
        val item = object : VMNContentItem {
            override val mgid = MGID("mgid:arc:episode:test:1")
            override fun getChapter(index: Int) = throw IndexOutOfBoundsException()
            override val chaptersCount = 0
            override val contentType = VMNContentItem.Type.STITCHED_EPISODE
        }
        // A minimal session that PreparedContentItem wraps for the bus event.
        val session = VMNContentSession.Builder(VMNVideoItem(), "app", "brand", "US", "", false).build()
        // complete tells the bus whether the item played to its end; only true shows the card.
        bus.didEndContentItem(PreparedContentItem.Data(PreparedContentItem(session), item), complete)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `an item's end card shows its promo when the item plays to its end, and its button opens the promo's link`() {
        // A bare FragmentActivity whose only content is the stub that the inflater fills.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val stub = ViewStub(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(stub) })
        val upsell = viewModel(enabled = true)
        // Hands the stub and the view model to the inflater, which inflates the card into the stub
        // when needed; the views looked up below exist only after that.
        PlayerUpsellInflaterImpl(activity).inflateWhenNeeded(stub, upsell)

        items.onNext(item("https://content.test/endcard/1"))
        // Idled so that the item's end-card promo is fetched before the item ends.
        ShadowLooper.idleMainLooper()
        // An end that did not play through leaves the card hidden.
        end(complete = false)
        assertEquals(false, upsell.visible.value)
        end(complete = true)
        ShadowLooper.idleMainLooper()

        assertEquals(listOf<String?>("https://content.test/endcard/1"), fetched)
        // Showing the card first hid the controls and then turned them off.
        assertEquals(listOf("hide", "off"), controls)
        assertEquals("Keep watching", activity.findViewById<TextView>(R.id.upsell_header)!!.text.toString())
        val button = activity.findViewById<TextView>(R.id.upsell_action_button)!!
        assertEquals("Join now", button.text.toString())
        button.performClick()
        // The click is exposed as the link's URL on clickthroughButtonClicked.
        assertEquals("https://example.test/join", upsell.clickthroughButtonClicked.value)
        activity.findViewById<android.view.View>(R.id.upsell_close_button)!!.performClick()
        assertEquals(false, upsell.visible.value)
        // Closing the card turns the controls back on, as the last recorded call.
        assertEquals("on", controls.last())
    }

    @Test
    fun `no end card is fetched or shown when the app config turns end cards off or the item names none`() {
        // Created before the items, so it sees both of them; the first is ignored because end
        // cards are off.
        val off = viewModel(enabled = false)
        items.onNext(item("https://content.test/endcard/1"))
        items.onNext(item(null))
        // Created after both pushes, so it receives only the latest item, which names no end card.
        val on = viewModel(enabled = true)
        ShadowLooper.idleMainLooper()
        end(complete = true)
        // Neither view model fetched anything, and neither shows the card after a complete end.
        assertEquals(emptyList<String?>(), fetched)
        assertEquals(false, off.visible.value)
        assertEquals(false, on.visible.value)
    }
}
