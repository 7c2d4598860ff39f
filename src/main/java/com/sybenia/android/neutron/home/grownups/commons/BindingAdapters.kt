/*
 * Data binding adapters that attach click and focus callbacks to cards and buttons shown inside
 * nested RecyclerViews, and report each event with a PositionInfo. Each adapter wraps the bound
 * callback in a platform or design-system listener. It records that listener under a view id with
 * ListenerUtil.trackListener, which hands back the value held before. It then installs the
 * listener on the view only when that value differs. Positions are looked up when the event fires,
 * not when binding runs, so recycled views report their current adapter positions.
 */
package com.sybenia.android.neutron.home.grownups.commons

import android.view.View

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.sybenia.android.neutron.ds20.ui.button.PaladinButton
import com.sybenia.android.neutron.ds20.ui.button.PaladinIconButton
import com.sybenia.android.neutron.ds20.ui.common.OnViewFocusChangeListener
import com.sybenia.android.neutron.ds20.ui.common.OnViewWithTextClickListener
import com.sybenia.android.neutron.ds20.ui.spotlight.PaladinSpotlightSingleCard
import com.sybenia.shared.android.databinding.ListenerUtil
import com.sybenia.shared.android.ktx.parentViewGroup
import com.ralleria.android.neutron.modulesapi.home.PositionInfo

@BindingAdapter("onSpotlightSinglePrimaryButtonClick")
fun PaladinSpotlightSingleCard.setSpotlightSinglePrimaryButtonClickListener(cardButtonClickListener: OnIndexedWithTextClickListener) {
    // The walk up the tree starts at the card itself (this), not at the inner button, so the
    // reported position is the card's. The button's text comes from the design-system listener.
    val listener = OnViewWithTextClickListener { buttonText ->
        cardButtonClickListener.onClick(getItemViewPositionInfo(this), buttonText)
    }
    val oldValue = ListenerUtil.trackListener(this, R.id.spotlight_single_primary_button_click_listener, listener)
    // A fresh lambda is built on every binding, so this compares it with the tracked one by
    // identity. Any earlier listener is cleared before the new one is set.
    if (oldValue !== listener) {
        oldValue?.let { setOnPrimaryButtonClickListener(null) }
        setOnPrimaryButtonClickListener(listener)
    }
}

@BindingAdapter("onSpotlightSinglePrimaryButtonFocusChange")
fun PaladinSpotlightSingleCard.setSpotlightSinglePrimaryButtonFocusChangeListener(focusChangeListener: OnIndexedFocusChangeListener) {
    val listener = OnViewFocusChangeListener { isFocused ->
        focusChangeListener.onFocusChange(isFocused, getItemViewPositionInfo(this))
    }
    val oldValue = ListenerUtil.trackListener(this, R.id.spotlight_single_primary_button_focus_listener, listener)
    if (oldValue !== listener) {
        oldValue?.let { setOnPrimaryButtonFocusChangeListener(null) }
        setOnPrimaryButtonFocusChangeListener(listener)
    }
}


@BindingAdapter("onSpotlightSingleSecondaryButtonClick")
fun PaladinSpotlightSingleCard.setSpotlightSingleSecondaryButtonClickListener(cardButtonClickListener: OnIndexedWithTextClickListener) {
    val listener = OnViewWithTextClickListener { buttonText ->
        cardButtonClickListener.onClick(getItemViewPositionInfo(this), buttonText)
    }
    val oldValue = ListenerUtil.trackListener(this, R.id.spotlight_single_secondary_button_click_listener, listener)
    if (oldValue !== listener) {
        oldValue?.let { setOnSecondaryButtonClickListener(null) }
        setOnSecondaryButtonClickListener(listener)
    }
}

@BindingAdapter("onSpotlightSingleSecondaryButtonFocusChange")
fun PaladinSpotlightSingleCard.setSpotlightSingleSecondaryButtonFocusChangeListener(focusChangeListener: OnIndexedFocusChangeListener) {
    val listener = OnViewFocusChangeListener { isFocused ->
        focusChangeListener.onFocusChange(isFocused, getItemViewPositionInfo(this))
    }
    val oldValue = ListenerUtil.trackListener(this, R.id.spotlight_single_secondary_button_focus_listener, listener)
    if (oldValue !== listener) {
        oldValue?.let { setOnSecondaryButtonFocusChangeListener(null) }
        setOnSecondaryButtonFocusChangeListener(listener)
    }
}

/**
 * Listens to focus on the card's content area rather than on one of its buttons.
 */
@BindingAdapter("onSpotlightCardFocusChange")
fun PaladinSpotlightSingleCard.setOnSpotlightCardFocusChangedListener(focusChangeListener: OnIndexedFocusChangeListener) {
    val listener = OnViewFocusChangeListener { isFocused ->
        focusChangeListener.onFocusChange(isFocused, getItemViewPositionInfo(this))
    }
    val oldValue = ListenerUtil.trackListener(this, R.id.card_focus_change_listener, listener)
    if (oldValue !== listener) {
        oldValue?.let { setOnContentFocusChangeListener(null) }
        setOnContentFocusChangeListener(listener)
    }
}

@BindingAdapter("onCardButtonClick")
fun PaladinButton.setCardButtonClickListener(cardButtonClickListener: OnIndexedWithTextClickListener) {
    // Both the start of the position walk (v, the clicked button) and the button's text are read
    // at click time, so a text change after binding is still reported.
    val listener = View.OnClickListener { v ->
        cardButtonClickListener.onClick(getItemViewPositionInfo(v), this.text.toString())
    }
    val oldValue = ListenerUtil.trackListener(this, R.id.card_button_click_listener, listener)
    if (oldValue !== listener) {
        oldValue?.let { setOnClickListener(null) }
        setOnClickListener(listener)
    }
}

@BindingAdapter("onCardIconButtonClick")
fun PaladinIconButton.setCardIconButtonClickListener(cardIconButtonClickListener: OnIndexedClickListener) {
    val listener = View.OnClickListener { view ->
        cardIconButtonClickListener.onClick(getItemViewPositionInfo(view))
    }
    val oldValue = ListenerUtil.trackListener(this, R.id.card_icon_button_click_listener, listener)
    if (oldValue !== listener) {
        oldValue?.let { setOnClickListener(null) }
        setOnClickListener(listener)
    }
}

@BindingAdapter("onCardClick")
fun View.setOnCardClickListener(clickListener: OnIndexedClickListener) {
    val listener = View.OnClickListener { view ->
        clickListener.onClick(getItemViewPositionInfo(view))
    }
    val oldValue = ListenerUtil.trackListener(this, R.id.card_click_listener, listener)
    if (oldValue !== listener) {
        oldValue?.let { setOnClickListener(null) }
        setOnClickListener(listener)
    }
}

@BindingAdapter("onCardFocusChange")
fun View.setOnCardFocusChangedListener(focusChangeListener: OnIndexedFocusChangeListener) {
    // The platform listener supplies the focused view, and the position walk starts from it.
    val listener = View.OnFocusChangeListener { view, isFocused ->
        focusChangeListener.onFocusChange(isFocused, getItemViewPositionInfo(view))
    }
    val oldValue = ListenerUtil.trackListener(this, R.id.card_focus_change_listener, listener)
    if (oldValue !== listener) {
        oldValue?.let { setOnFocusChangeListener(null) }
        setOnFocusChangeListener(listener)
    }
}

/**
 * Resolves two levels of nesting, an item inside a row RecyclerView that is itself an item of an
 * outer collection RecyclerView. Example: a card at adapter position 3 in a row that sits at
 * position 1 of the collection gives PositionInfo(1, 3). With only one level, collectionView is
 * null and the first value is NO_POSITION. Outside any RecyclerView both values are NO_POSITION.
 */
private fun getItemViewPositionInfo(view: View): PositionInfo {
    val itemView = view.findItemView()
    val rowView = itemView
        ?.parentViewGroup
        ?.let { it as? RecyclerView }

    // findItemView accepts a null receiver and returns null, so a missing row needs no separate
    // check here.
    val rowItemView = rowView.findItemView()
    val collectionView = rowItemView
        ?.parentViewGroup
        ?.let { it as? RecyclerView }

    return PositionInfo(
        collectionView?.getChildAdapterPosition(rowItemView) ?: RecyclerView.NO_POSITION,
        rowView?.getChildAdapterPosition(itemView) ?: RecyclerView.NO_POSITION
    )
}

// Walks up to the ancestor (or the view itself) whose parent is a RecyclerView; null if there is none.
fun View?.findItemView(): View? {
    // Recurses upward one parent at a time and stops when parentViewGroup gives null. It returns
    // the direct child of the nearest RecyclerView ancestor, which is the view whose adapter
    // position can be asked for.
    val parent = this?.parentViewGroup ?: return null
    return if (parent is RecyclerView) this else parent.findItemView()
}
