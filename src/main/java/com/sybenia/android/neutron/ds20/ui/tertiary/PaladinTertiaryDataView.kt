/*
 * Wrapping row that renders a list of TertiaryData as image, text and label child views, rebuilt
 * whenever data is assigned. At construction the styled attributes fix the item and separator
 * layout params and pick the display style and type. Those two choices select the text and
 * separator styles that every later rebuild uses. In the dividers style, separator views go
 * between adjacent text items.
 */
package com.sybenia.android.neutron.ds20.ui.tertiary

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.label.PaladinLabel
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.shared.android.databinding.adapters._bindImageUrl
import com.sybenia.shared.android.databinding.adapters.setText

class PaladinTertiaryDataView : FlexboxLayout {
    private lateinit var style: PaladinTertiaryDataStyle
    /**
     * Built once from attributes and passed to addView for every separator or item.
     */
    private lateinit var separatorLayoutParams: LayoutParams
    private lateinit var itemLayoutParams: LayoutParams
    private lateinit var type: PaladinTertiaryDataType
    private var separatorStyle: Int = 0
    private var textStyle: Int = 0

    /**
     * Setting data, even to the same list, clears and recreates all children.
     */
    var data: List<TertiaryData>? = null
        set(value) {
            field = value
            updateLayout(value)
        }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = R.style.TertiaryData,
    ) : super(context, attrs, defStyleAttr) {
        // Runs in the constructor, so the lateinit fields are set before any data can be assigned.
        obtainStyledAttributes(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun obtainStyledAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PaladinTertiaryDataView,
            defStyleAttr,
            defStyleRes,
        ).apply {
            // Defaults to 0 when the attribute is absent; items and separators share it, so
            // spacing stays even.
            val itemMarginEnd: Int = getDimensionPixelSize(
                R.styleable.PaladinTertiaryDataView_itemMarginEnd,
                0,
            )
            itemLayoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
            ).apply {
                marginEnd = itemMarginEnd
            }
            // Separator size comes from dimension resources, not from the styleable.
            separatorLayoutParams = LayoutParams(
                this@PaladinTertiaryDataView.resources.getDimensionPixelSize(R.dimen.ds2_tertiary_data_separator_width),
                this@PaladinTertiaryDataView.resources.getDimensionPixelSize(R.dimen.ds2_tertiary_data_height),
            ).apply {
                marginEnd = itemMarginEnd
            }
            // An absent attribute reads as -1 and falls back to CONTAINERS; any other value is
            // used as an index into the enum's values. Type follows the same scheme with UI as its
            // fallback.
            style = getInt(
                R.styleable.PaladinTertiaryDataView_style,
                -1,
            ).let { if (it >= 0) PaladinTertiaryDataStyle.values()[it] else PaladinTertiaryDataStyle.CONTAINERS }
            type = getInt(
                R.styleable.PaladinTertiaryDataView_type,
                -1,
            ).let { if (it >= 0) PaladinTertiaryDataType.values()[it] else PaladinTertiaryDataType.UI }

            // Needs both style and type set above; the typed array is recycled after, so no
            // attribute is read later.
            setupStyles()
            recycle()
        }
    }

    private fun setupStyles() {
        // Separator style depends only on type, while text style depends on both, giving four text
        // variants.
        separatorStyle = when (type) {
            PaladinTertiaryDataType.UI -> R.style.TertiaryDataSeparatorItem_Ui
            PaladinTertiaryDataType.IMG -> R.style.TertiaryDataSeparatorItem_Img
        }
        textStyle = when (style) {
            PaladinTertiaryDataStyle.DIVIDERS -> getDividersStyle()
            PaladinTertiaryDataStyle.CONTAINERS -> getContainerStyle()
        }
    }

    private fun getDividersStyle() = when (type) {
        PaladinTertiaryDataType.UI -> R.style.TertiaryDataTextItem_Dividers_Ui
        PaladinTertiaryDataType.IMG -> R.style.TertiaryDataTextItem_Dividers_Img
    }

    private fun getContainerStyle() = when (type) {
        PaladinTertiaryDataType.UI -> R.style.TertiaryDataTextItem_Container_Ui
        PaladinTertiaryDataType.IMG -> R.style.TertiaryDataTextItem_Container_Img
    }

    private fun updateLayout(data: List<TertiaryData>?) {
        removeAllViews()

        // Null and empty lists both hide the view after clearing it, so no old children remain.
        if (data.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE

        // Example in dividers style: [Text, Text, Icon, Text] becomes Text, separator, Text, Icon,
        // Text, since only the first pair is two texts in a row.
        var previousItem: TertiaryData? = null
        for (item in data) {
            // In the dividers style, consecutive text items are split by a separator view
            if (style == PaladinTertiaryDataStyle.DIVIDERS &&
                item is TertiaryData.Text &&
                previousItem is TertiaryData.Text
            ) {
                addSeparator()
            }

            addItem(item)

            previousItem = item
        }
    }

    private fun addItem(item: TertiaryData) {
        // Each of the four kinds gets its own view factory.
        val view: View = when (item) {
            is TertiaryData.ExternalIcon -> getExternalImageView(item.source)
            is TertiaryData.LocalIcon -> getLocalImageView(item.resourceId)
            is TertiaryData.Text -> getTextView(item)
            is TertiaryData.Label -> getLabelView(item)
        }

        addView(view, itemLayoutParams)
    }

    private fun addSeparator() {
        val separatorView = getSeparatorView()
        addView(separatorView, separatorLayoutParams)
    }

    private fun getExternalImageView(imageUrl: String): ImageView {
        // Both image kinds share the TertiaryDataImageItem style as defStyleRes; only the image
        // source differs.
        return ImageView(context, null, 0, R.style.TertiaryDataImageItem).apply {
            _bindImageUrl(imageUrl = imageUrl)
        }
    }

    private fun getLocalImageView(imageResourceId: Int): ImageView {
        return ImageView(context, null, 0, R.style.TertiaryDataImageItem).apply {
            setImageResource(imageResourceId)
        }
    }

    private fun getTextView(data: TertiaryData.Text): TextView {
        // textStyle is passed as defStyleRes; the content description is set only when one is
        // given.
        return TextView(context, null, 0, textStyle).apply {
            data.optionalContentDescription?.let {
                contentDescription = it
            }
            setText(data.value)
        }
    }

    private fun getLabelView(data: TertiaryData.Label): PaladinLabel {
        // The label is styled through a theme wrapper around the context instead of a defStyleRes.
        val labelStyleThemeWrapper = ContextThemeWrapper(context, R.style.Label_Xs_Default)
        return PaladinLabel(labelStyleThemeWrapper).apply {
            setText(data.value)
        }
    }

    private fun getSeparatorView(): View {
        // Styled only by separatorStyle; its size comes from separatorLayoutParams.
        return View(context, null, 0, separatorStyle)
    }
}
