/*
 * Builds design-system views in code, some from AttributeSets standing in for XML, and asserts
 * what each sets on its child views. Each test covers a different view: button, icon button,
 * carousel, card, toast, link text, pagination, tabs and the showing toast. A themed context lets
 * the views inflate outside an activity. The pagination and the showing toast need a real activity
 * window and idle the main looper after each change, so posted layout and visibility work can run
 * before the asserts.
 */
package com.sybenia.android.neutron.ds20

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import android.text.Spanned
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton
import com.sybenia.android.neutron.ds20.ui.button.PaladinIconButton
import com.sybenia.android.neutron.ds20.ui.card.PaladinCard
import com.sybenia.android.neutron.ds20.ui.carousel.PaladinCarousel
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.ds20.ui.model.carousel.CarouselData
import com.sybenia.android.neutron.ds20.ui.model.tabs.TabData
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.android.neutron.ds20.ui.pagination.PaladinPagination
import com.sybenia.android.neutron.ds20.ui.pagination.manager.NonScrollableLayoutManager
import com.sybenia.android.neutron.ds20.ui.tabs.PaladinTabs
import com.sybenia.android.neutron.ds20.ui.textlink.ClickableLinkSpan
import com.sybenia.android.neutron.ds20.ui.textlink.PaladinLinkTextView
import com.sybenia.android.neutron.ds20.ui.toastmessage.PaladinToastMessageShowingView
import com.sybenia.android.neutron.ds20.ui.toastmessage.PaladinToastMessageView
import com.sybenia.shared.android.util.text.Text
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
import java.time.Duration

/** The design-system views inflated with XML attributes: what their code sets on their parts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaladinViewsTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)

    private fun attrs(vararg pairs: Pair<Int, String>) =
        Robolectric.buildAttributeSet().apply { pairs.forEach { (attr, value) -> addAttribute(attr, value) } }.build()

    @Test
    fun buttonTakesItsAttributesAndHidesTheLabelWhilePreloading() {
        val button = PaladinButton(
            context,
            attrs(
                android.R.attr.text to "Play",
                android.R.attr.drawableLeft to "@drawable/ic_close_24dp",
                android.R.attr.enabled to "false",
                R.attr.preloadingVisible to "true",
            )
        )
        val label = button.findViewById<TextView>(R.id.text)!!
        val left = button.findViewById<ImageView>(R.id.left_drawable)!!
        val right = button.findViewById<ImageView>(R.id.right_drawable)!!

        assertEquals("Play", button.text.toString())
        assertEquals("Play", button.contentDescription.toString())
        // Disabling the button also disables its label and left icon.
        assertFalse(button.isEnabled || label.isEnabled || left.isEnabled)
        // Preloading: spinner shown, label and icon keep their space, the empty icon is gone.
        assertEquals(View.VISIBLE, button.findViewById<View>(R.id.preloading)!!.visibility)
        assertEquals(View.INVISIBLE, label.visibility)
        assertEquals(View.INVISIBLE, left.visibility)
        assertEquals(View.GONE, right.visibility)
        // Preloading leaves the button not clickable.
        assertFalse(button.isClickable)

        // null clears preloading in the same way false does: label and icon come back, and the
        // button is clickable again.
        button.setPreloadingVisible(null)
        assertEquals(View.VISIBLE, label.visibility)
        assertEquals(View.VISIBLE, left.visibility)
        // The right icon stays GONE because no right drawable was given.
        assertEquals(View.GONE, right.visibility)
        assertTrue(button.isClickable)
    }

    @Test
    fun iconButtonTakesNoClicksWhilePreloadingEvenWithAListener() {
        val button = PaladinIconButton(context, attrs(R.attr.preloadingVisible to "true"))
        // Setting a listener normally makes an Android view clickable; while preloading, this
        // button still is not.
        button.setOnClickListener { }
        assertFalse(button.isClickable)

        button.setPreloadingVisible(false)
        assertTrue(button.isClickable)
    }

    @Test
    fun carouselHidesTheLinkOfTheLastDataWhenNewDataHasNone() {
        val carousel = PaladinCarousel(context)
        val link = carousel.findViewById<View>(R.id.link)!!
        carousel.carouselData = CarouselData(emptyList(), Text.of("Series"), Text.of("See all"))
        // A link text of "See all" shows the link.
        assertEquals(View.VISIBLE, link.visibility)

        carousel.carouselData = CarouselData(emptyList(), Text.of("Movies"), null)
        // Data whose link text is null hides the link left visible by the previous data.
        assertEquals(View.GONE, link.visibility)
    }

    @Test
    fun cardShowsProgressOnlyForPositiveProgressAndHidesEmptyTexts() {
        val card = PaladinCard(context)
        card.cardData = CardData(
            title = "Movie",
            episodeTitle = Text.of(""),
            progressPercent = 45,
            timeLeftText = "10 min left",
            tertiaryData = listOf(TertiaryData.Text(Text.of("2024")), TertiaryData.Text(Text.of("PG"))),
        )

        assertEquals("Movie", card.title!!.text.toString())
        // An empty episodeTitle hides the subtitle, and a card without a description hides that
        // too.
        assertEquals(View.GONE, card.subtitle!!.visibility)
        assertEquals(View.GONE, card.description!!.visibility)
        // A progressPercent of 45 is positive, so the bar shows with 45 as its progress and
        // carries the time-left text.
        assertEquals(View.VISIBLE, card.progressBar!!.visibility)
        assertEquals(45, card.progressBar!!.progressBar.progress)
        assertEquals("10 min left", card.progressBar!!.findViewById<TextView>(R.id.time_left_text_view)!!.text.toString())
        // Containers style (the default): one child a text item, no separators.
        assertEquals(2, card.tertiaryDataView!!.childCount)
        // The tertiary view's description is the card's title, "Movie", not its tertiary texts.
        assertEquals("Movie", card.tertiaryDataView!!.contentDescription.toString())

        // Progress 0 hides the bar, and new data with no tertiary items hides that container.
        card.cardData = CardData(title = "Movie", progressPercent = 0)
        assertEquals(View.GONE, card.progressBar!!.visibility)
        assertEquals(View.GONE, card.tertiaryDataView!!.visibility)
    }

    @Test
    fun toastViewHidesWhatItsAttributesLeaveOut() {
        val toast = PaladinToastMessageView(
            context,
            attrs(android.R.attr.text to "Removed from your list", R.attr.closeButtonVisible to "false")
        )

        assertEquals("Removed from your list", toast.findViewById<TextView>(R.id.message_text)!!.text.toString())
        // With no link text and no drawable attribute, the link and left icon are GONE;
        // closeButtonVisible "false" hides the close button.
        assertEquals(View.GONE, toast.findViewById<View>(R.id.optional_link)!!.visibility)
        assertEquals(View.GONE, toast.findViewById<View>(R.id.left_drawable)!!.visibility)
        assertEquals(View.GONE, toast.findViewById<View>(R.id.close_button)!!.visibility)

        // Setting link text after construction shows the link.
        toast.setOptionalLinkText("Undo")
        assertEquals(View.VISIBLE, toast.findViewById<View>(R.id.optional_link)!!.visibility)
    }

    @Test
    fun linkTextTurnsEachPlaceholderIntoALinkThatReportsItsKey() {
        val view = PaladinLinkTextView(context)
        val clicked = mutableListOf<String>()
        view.setOnLinkClickListener { clicked += it }

        // "{terms}" is replaced by the text mapped to the key "terms".
        view.setTextWithLinks(Text.of("I accept the {terms}."), mapOf("terms" to Text.of("Terms of Use")))

        val text = view.text as Spanned
        assertEquals("I accept the Terms of Use.", text.toString())
        // single() requires exactly one link span, and that span must cover exactly the inserted
        // "Terms of Use".
        val span = text.getSpans(0, text.length, ClickableLinkSpan::class.java).single()
        assertEquals("Terms of Use", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())
        span.onClick(view)
        // Clicking reports the placeholder's key, not the shown text.
        assertEquals(listOf("terms"), clicked)
    }

    @Test
    fun paginationShowsAsManyDotsAsEachCountItIsGiven() {
        // The pagination is attached to a real activity's content, so it is laid out and its child
        // count reflects the dots.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply {
            get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        }.setup().get()
        val pagination = PaladinPagination(activity)
        pagination.layoutManager = NonScrollableLayoutManager(activity, null, 0, 0)
        activity.findViewById<FrameLayout>(android.R.id.content)!!.addView(pagination)
        // Idling the main looper for a second runs the layout passes posted after the view is
        // attached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        pagination.setCountDots(3)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(3, pagination.childCount)

        pagination.setCountDots(5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Going from 3 to 5 grows the row to five children.
        assertEquals(5, pagination.childCount)
    }

    @Test
    fun tabsWhoseDataIsEmptiedHaveNoTabToFocus() {
        val tabs = PaladinTabs(context)
        tabs.tabsData = listOf(TabData("Episodes"), TabData("More Like This"))
        // Two TabData give two tabs.
        assertEquals(2, tabs.tabCount)

        tabs.tabsData = emptyList()
        // With the data emptied, requestFocusOnSelectedTab finds no tab and returns false.
        assertFalse(tabs.requestFocusOnSelectedTab())
    }

    @Test
    fun toastShowsWhileItsViewIsVisibleAndReportsItsDismissal() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply {
            get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        }.setup().get()
        val content = activity.findViewById<FrameLayout>(android.R.id.content)!!
        // Built from attributes like the plain toast, with "Saved" as its text.
        val showing = PaladinToastMessageShowingView(activity, attrs(android.R.attr.text to "Saved"))
        var dismissed = 0
        // Counts dismissals so the test can check that hiding reports exactly one.
        showing.setOnDismissListener { dismissed++ }
        content.addView(showing)

        showing.visibility = View.VISIBLE
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The message view is looked up from the content after idling, since it is only present
        // while the toast shows.
        val message = content.findViewById<TextView>(R.id.message_text)
        assertEquals("Saved", message!!.text.toString())
        assertTrue(message.isShown)

        showing.visibility = View.GONE
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, showing.visibility)
        // Hiding the view removes the message from the hierarchy, and reports the dismissal once.
        assertEquals(null, content.findViewById<View>(R.id.message_text))
        assertEquals(1, dismissed)
    }
}
