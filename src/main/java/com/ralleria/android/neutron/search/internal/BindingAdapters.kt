/*
 * Data-binding adapters that let layouts set the query, hint, listeners, length limit, colours and
 * font of an AppCompat SearchView, plus a click callback on a ConstraintLayout. Most adapters
 * ignore a null bound value and leave the view as it was. The styling adapters find the
 * SearchView's inner views by id and unwrap them with !!, so they throw if those views are absent.
 * The two listener adapters record the listener on the view through ListenerUtil.trackListener
 * before attaching it.
 */
package com.ralleria.android.neutron.search.internal

import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.BindingAdapter

import com.sybenia.shared.android.databinding.BooleanBindingConsumer
import com.sybenia.shared.android.databinding.ListenerUtil
import com.sybenia.shared.android.databinding.StringBindingConsumer
import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.search.R

/**
 * This alpha is applied to the text colour to make the hint colour: 0x66 is 102 of 255, about 40%
 * opacity, so 0xFF112233 becomes 0x66112233.
 */
const val SEARCH_HINT_TEXT_COLOR_ALPHA = 0x66

/**
 * With requireAll = false, either attribute can be bound alone, and a null query leaves the
 * current text untouched.
 */
@BindingAdapter(value = ["query", "onQuerySet"], requireAll = false)
fun SearchView.query(query: String?, onQuerySet: StringBindingConsumer?) {
    query?.let {
        // Passing false sets the text without triggering a submit.
        setQuery(it, false)
        // The callback gets the same string that was just set, and it runs only when the query is
        // non-null.
        onQuerySet?.invoke(it)
    }
}

@BindingAdapter("queryHint")
fun SearchView.queryHint(queryHint: IText?) {
    // The IText is resolved against this view's resources at bind time.
    queryHint?.let { setQueryHint(it.get(resources)) }
}

@BindingAdapter("onQueryFocusChanged")
fun SearchView.onQueryFocusChanged(listener: BooleanBindingConsumer?) {
    // A listener is installed even when the bound consumer is null, and in that case focus changes
    // are ignored.
    setOnQueryTextFocusChangeListener { _, hasFocus ->
        listener?.invoke(hasFocus)
    }
}

@BindingAdapter(value = ["onQueryChanged", "onQuerySubmit", "clearFocusOnSubmit"], requireAll = false)
fun SearchView._searchQueryListener(
    onQueryChanged: StringBindingConsumer?,
    onQuerySubmit: StringBindingConsumer?,
    clearFocusOnSubmit: Boolean?
) {
    val textListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            onQuerySubmit?.invoke(query)
            if (clearFocusOnSubmit == true) {
                clearFocus()
            }
            // Returning false lets the SearchView carry out its default submit action after the
            // callback.
            return false
        }

        override fun onQueryTextChange(newText: String): Boolean {
            onQueryChanged?.invoke(newText)
            // Returning true marks the change as handled, so the SearchView skips its default
            // handling, such as showing suggestions.
            return true
        }
    }

    // Replace the listener only when the tracked one has changed
    val oldListener = ListenerUtil.trackListener(this, R.id.search_query_listener, textListener)
    if (oldListener !== textListener) {
        if (oldListener != null) {
            setOnQueryTextListener(null)
        }
        setOnQueryTextListener(textListener)
    }
}

@BindingAdapter("maxLength")
fun SearchView._maxLength(maxLength: Int?) {
    // The lookup and the !! run before the null check, so a missing view throws even when
    // maxLength is null.
    val editText = findViewById<EditText>(com.google.android.material.R.id.search_src_text)!!
    maxLength?.let {
        // This replaces any existing filters with a single length filter; a value of 20 cuts typed
        // or pasted input to 20 characters.
        editText.filters = arrayOf(InputFilter.LengthFilter(it))
    }
}

@BindingAdapter("iconsAndTextColor")
fun SearchView._iconsAndTextColor(@ColorInt color: Int?) {
    val magIcon = findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)!!
    val closeIcon = findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)!!
    val editText = findViewById<EditText>(androidx.appcompat.R.id.search_src_text)!!

    color?.let {
        // The colour filter tints the icon image.
        magIcon.setColorFilter(it)
        closeIcon.setColorFilter(it)
        editText.setTextColor(it)
        editText.setHintTextColor(ColorUtils.setAlphaComponent(it, SEARCH_HINT_TEXT_COLOR_ALPHA))
    }
}

/**
 * Only the icons are tinted here, and the text colours stay as they are.
 */
@BindingAdapter("iconsColor")
fun SearchView._iconsColor(@ColorInt color: Int?) {
    val magIcon = findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)!!
    val closeIcon = findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)!!

    color?.let {
        magIcon.setColorFilter(it)
        closeIcon.setColorFilter(it)
    }
}

@BindingAdapter("textColor")
fun SearchView._textColor(@ColorInt color: Int?) {
    val editText = findViewById<EditText>(androidx.appcompat.R.id.search_src_text)!!

    color?.let { onColor ->
        editText.setTextColor(onColor)
        editText.setHintTextColor(ColorUtils.setAlphaComponent(onColor, SEARCH_HINT_TEXT_COLOR_ALPHA))
    }
}

@BindingAdapter("textAndHintColor")
fun SearchView._textAndHintColor(@ColorInt color: Int?) {
    val editText = findViewById<EditText>(androidx.appcompat.R.id.search_src_text)!!

    color?.let {
        editText.setTextColor(it)
        // Unlike textColor, the hint gets the colour at full opacity.
        editText.setHintTextColor(it)
    }
}

@BindingAdapter("font")
fun SearchView._font(@FontRes font: Int?) {
    val editText = findViewById<EditText>(androidx.appcompat.R.id.search_src_text)!!

    font?.let {
        val typeface = ResourcesCompat.getFont(editText.context, it)
        editText.typeface = typeface
    }
}

/**
 * Passes the search grid column count to the listener when the item is clicked.
 */
@BindingAdapter("onSearchItemClick")
fun ConstraintLayout._onSearchItemClick(listener: OnSearchItemClicked?) {
    // The column count is read at click time, so it follows the resources of the current
    // configuration.
    val clickListener = View.OnClickListener {
        // If the listener is null, clicks are still taken but do nothing.
        listener?.invoke(
            resources.getInteger(R.integer.search_grid_column_count)
        )
    }

    // Replace the listener only when the tracked one has changed
    val oldListener = ListenerUtil.trackListener(this, R.id.search_on_search_item_click, clickListener)
    if (oldListener !== clickListener) {
        if (oldListener != null) {
            setOnClickListener(null)
        }
        setOnClickListener(clickListener)
    }
}
