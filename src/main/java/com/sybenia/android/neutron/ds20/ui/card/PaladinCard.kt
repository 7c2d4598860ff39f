/*
 * Builds a card by inflating a layout into this ConstraintLayout and binding up to eight optional
 * child views by id, then refills them from a CardData each time cardData is assigned. The layout
 * comes in as a constructor argument, so subclasses can supply their own. Any id missing from that
 * layout leaves its field null, and every later step skips it. One assignment fills the image,
 * badge, texts, progress bar and tertiary data, and hides the empty parts. It then builds an
 * accessibility description from the text already written into the title and subtitle.
 */
package com.sybenia.android.neutron.ds20.ui.card

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.common.ClickListener
import com.sybenia.android.neutron.ds20.ui.model.ImageUrl
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.ds20.ui.progressbar.PaladinProgressBar
import com.sybenia.android.neutron.ds20.ui.tertiary.PaladinTertiaryDataView
import com.sybenia.shared.android.databinding.adapters._bindImageUrl
import com.sybenia.shared.android.databinding.adapters.setVisibleOrGone
import com.sybenia.shared.android.ktx.isNotNullOrEmpty

@Suppress("LeakingThis")
open class PaladinCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = R.style.Card_M,
    @LayoutRes layoutId: Int = R.layout.paladin_card_vertical
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Nullable because findViewById returns null when the inflated layout has no view with that
     * id.
     */
    val image: ImageView?
    val badge: ImageView?
    val selector: FrameLayout?
    val title: TextView?
    val subtitle: TextView?
    val description: TextView?
    val progressBar: PaladinProgressBar?
    val tertiaryDataView: PaladinTertiaryDataView?

    init {
        // With this card as the root, inflate attaches the layout's views to the card and returns
        // the card, so the lookups below search those new children.
        val view = inflate(context, layoutId, this)
        image = view.findViewById(R.id.image)
        badge = view.findViewById(R.id.badge)
        selector = view.findViewById(R.id.selector)
        title = view.findViewById(R.id.title)
        subtitle = view.findViewById(R.id.subtitle)
        description = view.findViewById(R.id.description)
        progressBar = view.findViewById(R.id.progress_bar)
        tertiaryDataView = view.findViewById(R.id.tertiary_data)
        image?.apply {
            setRoundedCorners(this)
        }
        selector?.apply {
            setRoundedCorners(this)
        }
    }

    /**
     * Storing any value, null included, refreshes the bound views at once, so there is no separate
     * bind call.
     */
    var cardData: CardData? = null
        set(value) {
            field = value
            updateViews(value)
        }

    /**
     * With null data, each text view gets null text and is hidden, the badge and progress bar are
     * hidden, and the tertiary view receives null.
     */
    private fun updateViews(cardData: CardData?) {
        image?.apply {
            _bindImageUrl(
                imageUrl = cardData?.imageUrl?.get(cardData.hasPositiveProgress(), 0.66f)
            )
        }
        setupBadge(cardData?.badgeUrl)

        title?.apply {
            text = cardData?.title
        }
        title.showIfNotEmpty()

        subtitle?.apply {
            text = cardData?.episodeTitle?.get(resources)
        }
        subtitle.showIfNotEmpty()

        description?.apply {
            text = cardData?.description
        }
        description.showIfNotEmpty()

        setupProgressBar(cardData?.progressPercent, cardData?.timeLeftText.orEmpty())
        tertiaryDataView?.data = cardData?.tertiaryData

        // Must run after the title and subtitle are filled, because it reads their current text
        // rather than cardData.
        tertiaryDataView?.contentDescription = buildContentDescription(title?.text, subtitle?.text)
    }

    private fun setupBadge(badgeUrl: ImageUrl?) {
        badge?.apply {
            _bindImageUrl(
                imageUrl = badgeUrl?.get(),
                showLottieLoader = true
            )
            setVisibleOrGone(badgeUrl != null)
        }
    }

    /**
     * Passing null removes the card's click listener; otherwise the listener's onClick runs
     * without receiving the clicked view.
     */
    fun setClickListener(listener: ClickListener?) {
        setOnClickListener(listener?.let { l -> OnClickListener { l.onClick() } })
    }

    /**
     * The receiver is nullable so the optional views can be passed directly; a missing view is
     * skipped, and null or empty text means GONE.
     */
    private fun TextView?.showIfNotEmpty() {
        this?.let {
            visibility = if (text.isNotNullOrEmpty()) VISIBLE else GONE
        }
    }

    /**
     * Trim strips the raw string's newlines and indentation from both ends. For example, title
     * "News" with no episode title gives "News", adding episode title "Part 1" gives "News Part
     * 1", and neither gives an empty string.
     */
    private fun buildContentDescription(title: CharSequence?, episodeTitle: CharSequence?): CharSequence =
        """
            ${title ?: ""} ${episodeTitle ?: ""} 
        """.trim()

    /**
     * Only a strictly positive percent shows the bar: 40 shows it at 40 with the time-left text,
     * while 0, negative values and null all hide it.
     */
    private fun setupProgressBar(progressPercent: Int?, timeLeftText: String) {
        progressPercent?.let {
            if (it > 0) {
                progressBar?.apply {
                    setVisibleOrGone(true)
                    setProgressPercentValue(it)
                    setTimeLeftText(timeLeftText)
                }
            } else {
                progressBar?.apply {
                    setVisibleOrGone(false)
                }
            }
        } ?: progressBar?.apply {
            setVisibleOrGone(false)
        }
    }
}
