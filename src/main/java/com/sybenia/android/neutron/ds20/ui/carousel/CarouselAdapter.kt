/*
 * Feeds a horizontal carousel list with card items and an optional trailing link card. setItems
 * wraps each CardData in a NormalCard, appends a LinkCard when link text is given, and refreshes
 * the list. The view type stored in each entry picks both the layout and the view holder, whose
 * bind casts the entry back to its concrete type.
 */
package com.sybenia.android.neutron.ds20.ui.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.ds20.ui.card.PaladinCard
import com.sybenia.android.neutron.ds20.ui.card.PaladinLinkCard
import com.sybenia.android.neutron.ds20.ui.common.ClickListener
import com.sybenia.android.neutron.ds20.ui.common.OnItemClickListener
import com.sybenia.android.neutron.ds20.ui.model.card.CardData

/**
 * cardStyleProvider is a function, not a value, so each new view holder inflates the layout the
 * current style names, while existing holders keep theirs.
 */
internal class CarouselAdapter(
        private val onItemClickListener: OnItemClickListener,
        private val onLinkClickListener: ClickListener,
        private val cardStyleProvider: () -> CardStyleProvider
) : RecyclerView.Adapter<CarouselAdapter.ViewHolder>() {

    private var items: List<CarouselItem<*>> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Only the link type gets the link layout; any other view type falls through to the normal
        // card. The inflated root must be a PaladinLinkCard or PaladinCard, or the cast throws.
        return if (viewType == CarouselItem.VIEW_TYPE_LINK_CARD) {
            LinkViewHolder(provideItemView(parent, cardStyleProvider().linkLayoutRes) as PaladinLinkCard, onLinkClickListener)
        } else {
            NormalViewHolder(provideItemView(parent, cardStyleProvider().itemLayoutRes) as PaladinCard, onItemClickListener)
        }
    }

    override fun getItemViewType(position: Int): Int = items[position].itemViewType

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    fun setItems(items: List<CardData>, link: String? = null) {
        // For three cards and link "More", the list becomes three NormalCards plus a LinkCard with
        // view types 100, 100, 100, 101, so position 3 is built by LinkViewHolder.
        val cards = items.map(::NormalCard)
        this.items = if (link != null) cards + LinkCard(link) else cards
        notifyDataSetChanged()
    }

    private fun provideItemView(parent: ViewGroup, layoutRes: Int): View {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches item views itself; parent still
        // supplies the layout params.
        return inflater.inflate(layoutRes, parent, false)
    }

    sealed class CarouselItem<T>(val itemViewType: Int) {
        companion object {
            const val VIEW_TYPE_NORMAL_CARD = 100
            const val VIEW_TYPE_LINK_CARD = 101
        }
    }

    internal data class NormalCard(val cardData: CardData) : CarouselItem<CardData>(CarouselItem.VIEW_TYPE_NORMAL_CARD)

    internal data class LinkCard(val linkText: String) : CarouselItem<String>(CarouselItem.VIEW_TYPE_LINK_CARD)

    internal sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: CarouselItem<*>)
    }

    class NormalViewHolder(
            private val paladinCard: PaladinCard,
            private val onItemClickListener: OnItemClickListener
    ) : ViewHolder(paladinCard) {
        override fun bind(item: CarouselItem<*>) = with(paladinCard) {
            (item as NormalCard).also { cardData = it.cardData }
            // adapterPosition is read when the click happens, not at bind time, so the reported
            // index follows later moves of the item.
            setOnClickListener { onItemClickListener.onItemClick(adapterPosition) }
        }
    }

    class LinkViewHolder(
            private val paladinLinkCard: PaladinLinkCard,
            private val onLinkClickListener: ClickListener
    ) : ViewHolder(paladinLinkCard) {
        override fun bind(item: CarouselItem<*>) = with(paladinLinkCard) {
            title = (item as LinkCard).linkText
            setOnClickListener { onLinkClickListener.onClick() }
        }
    }
}
