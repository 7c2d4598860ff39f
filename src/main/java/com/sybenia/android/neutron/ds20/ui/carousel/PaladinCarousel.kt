/*
 * Shows a titled horizontal carousel: init inflates a layout with a title, an optional list and an
 * optional link view, reads gap and link-placement attributes, and wires a CarouselAdapter.
 * Assigning carouselData pushes title, cards and link text into the views. The link text goes
 * either to the separate link view or, when showLinkInList is set, into the list as a trailing
 * card. Card and link clicks reach the public listener properties through forwarding objects that
 * read them at click time.
 */
package com.sybenia.android.neutron.ds20.ui.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.common.ClickListener
import com.sybenia.android.neutron.ds20.ui.common.LinearItemDecoration
import com.sybenia.android.neutron.ds20.ui.common.OnItemClickListener
import com.sybenia.android.neutron.ds20.ui.common.updateSizeAndMarginsRelative
import com.sybenia.android.neutron.ds20.ui.link.PaladinLink
import com.sybenia.android.neutron.ds20.ui.model.carousel.CarouselData
import com.sybenia.shared.android.ktx.getDimenCompat

class PaladinCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.Card_M,
    @LayoutRes layoutId: Int = R.layout.paladin_carousel_basic
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val recyclerView: RecyclerView?
    private val link: PaladinLink?
    private val title: TextView

    private var showLinkInList = false

    var carouselData: CarouselData? = null
        set(value) {
            field = value
            updateViews(value)
        }

    /**
     * Assigned in init before any caller can set carouselData, which updateViews relies on.
     */
    internal lateinit var adapter: CarouselAdapter

    var onItemClickListener: OnItemClickListener? = null

    var onLinkClickListener: ClickListener? = null

    /**
     * The adapter reads this through a lambda, so a new style affects only view holders created
     * afterwards.
     */
    var cardStyleProvider: CardStyleProvider = CardStyleProvider.S

    // Hands focus to the parent at the first item and keeps it on the last item when moving right.
    override fun focusSearch(focused: View?, direction: Int): View? {
        if (focused != null && recyclerView != null) {
            return when {
                // isFirstChild and isLastChild compare against children currently attached to the
                // RecyclerView, not adapter positions.
                direction == FOCUS_LEFT && recyclerView.isFirstChild(focused) -> {
                    parent.focusSearch(focused, direction)
                }
                direction == FOCUS_RIGHT && recyclerView.isLastChild(focused) -> {
                    focused
                }
                else -> {
                    super.focusSearch(focused, direction)
                }
            }
        }
        return super.focusSearch(focused, direction)
    }

    /**
     * A new forwarder is built on each read; it looks up onItemClickListener when clicked, so a
     * null listener just drops the click.
     */
    private val adapterOnItemClickListener: OnItemClickListener
        get() = object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                onItemClickListener?.onItemClick(position)
            }
        }

    private val adapterOnLinkClickListener: ClickListener
        get() = object : ClickListener {
            override fun onClick() {
                onLinkClickListener?.onClick()
            }
        }

    private fun updateViews(carouselData: CarouselData?) {
        // A null carouselData or title clears the title text.
        title.text = carouselData?.title.let { it?.get(resources) }
        if (showLinkInList) {
            carouselData?.let {
                // The link text is resolved to a String; null means setItems appends no link card.
                // The separate link view is not touched in this branch.
                adapter.setItems(it.items, it.linkText.let { text -> text?.get(context.resources)?.toString() })
            }
        } else {
            updateLinkText(carouselData)
            carouselData?.items?.let { adapter.setItems(it) }
        }
    }

    private fun updateLinkText(carouselData: CarouselData?) {
        // Missing link text hides the link view and returns before a click listener is set.
        val linkText = carouselData?.linkText ?: run {
            link?.visibility = View.GONE
            return
        }
        link?.run {
            visibility = View.VISIBLE
            setText(linkText)
            setOnClickListener { adapterOnLinkClickListener.onClick() }
        }
    }

    private fun ViewGroup.isLastChild(view: View) = indexOfChild(view) == (childCount - 1)

    private fun ViewGroup.isFirstChild(view: View) = indexOfChild(view) == 0

    init {
        inflate(context, layoutId, this)
        recyclerView = findViewById(R.id.recyclerView)
        link = findViewById(R.id.link)
        // Every layout passed as layoutId must contain the title; recyclerView and link may be
        // absent and are then skipped by safe calls.
        title = findViewById(R.id.title)!!

        context.obtainStyledAttributes(
            attrs,
            R.styleable.PaladinCarousel,
            defStyleAttr,
            0
        ).apply {
            showLinkInList = getBoolean(R.styleable.PaladinCarousel_showLinkInList, false)
            val nextItemPeekGap = getDimensionPixelOffset(R.styleable.PaladinCarousel_carouselFirstItemGap, 0)
            val endItemGap = getDimensionPixelOffset(R.styleable.PaladinCarousel_carouselEndItemGap, 0)
            // The first-item gap is also the title's start margin, so the title lines up with the
            // first card.
            title.updateSizeAndMarginsRelative(start = nextItemPeekGap)

            adapter = CarouselAdapter(
                adapterOnItemClickListener,
                adapterOnLinkClickListener,
                cardStyleProvider = { cardStyleProvider }
            )

            recyclerView?.adapter = adapter
            recyclerView?.addItemDecoration(
                LinearItemDecoration(
                start = nextItemPeekGap,
                end = endItemGap,
                horizontalSpacing = context.getDimenCompat(R.dimen.ds2_carousel_item_spacing)
            )
            )
        }.recycle()

        // The container itself takes no focus, so focus goes to its children.
        isFocusable = false
    }
}
