package com.sybenia.android.neutron.ds20.ui.table.logo

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.common.OnItemClickListener
import com.sybenia.android.neutron.ds20.ui.common.ShadowDrawableHelper
import com.sybenia.android.neutron.ds20.ui.common.ShadowType
import com.sybenia.android.neutron.ds20.ui.model.table.Logo

/**
 * A grid of selectable logo cells.
 *
 * ## Acceptance criteria
 *
 * - Logos need to display vertically centered in a row of items.
 * - Each image should be sized to the content.
 * - No larger than the constraints defined per specs.
 * - Should maintain aspect ratio of images per specs.
 * - Images are left aligned inside their cell area per row.
 *
 * ## Accessibility notes
 *
 * - The grid acts as a container view and will contain individual selectable elements which
 *  serve to disclose more information or allow users to navigate to another view by selecting them.
 * - Logo Cell should have the selectable role attribute applied.
 * - The name portion of the rich assets would be used for the WCAG AAA acceptable accessible
 *  name attribute field. (Ooyala title or subtitle).
 * - Each individual item is considered write once so there is no need to adjust.
 * - Screen readers will need to follow the dual information architecture rules indicated per specs.
 *
 * @param context      The Context the view is running in, through which it can access
 *                     the current theme, resources, etc.
 * @param attrs        The attributes of the XML tag that is inflating the view.
 *
 * @attr R.styleable.PaladinLogoGrid_logoGridAspectType The aspect type to use. Aspec type is used
 * to choose & apply the corresponding layout to the logo cells.
 */
class PaladinLogoGrid @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val shadowHelper: ShadowDrawableHelper
    private lateinit var adapter: LogoAdapter
    private lateinit var uiType: PaladinLogoGridType
    private var itemClickListener: OnItemClickListener? = null

    /**
     * A cell click listener.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    /**
     * Sets new logo cell images to be displayed.
     *
     * @param logos A list of logos to display.
     */
    fun setLogos(logos: List<Logo>?) {
        // A null list is ignored and the current logos stay shown. An empty list clears the grid.
        if (logos != null) {
            adapter.setLogos(logos)
        }
    }

    /**
     * uiType must be read before the item layout is chosen. shadowHelper is a val, so it must be
     * assigned here.
     */
    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PaladinLogoGrid
        ).apply {
            // The attribute indexes PaladinLogoGridType in declaration order, and 0 picks the
            // first constant. An out-of-range value throws.
            uiType = PaladinLogoGridType.values()[getInteger(R.styleable.PaladinLogoGrid_logoGridAspectType, 0)]
            recycle()
        }

        // Add spacing decoration
        addItemDecoration(PaladinLogoGridItemDecoration(resources = resources))

        val itemLayoutResId = when (uiType) {
            PaladinLogoGridType.UI01 -> R.layout.paladin_logo_cell_ui01
            PaladinLogoGridType.UI02 -> R.layout.paladin_logo_cell_ui02
            PaladinLogoGridType.IMG -> R.layout.paladin_logo_cell_img
        }
        // The listener is looked up at click time, so one set after construction still applies.
        // With no listener, clicks are dropped.
        adapter = LogoAdapter(itemLayoutResId) { position -> itemClickListener?.onItemClick(position) }
        setAdapter(adapter)

        // Disable clipping
        layoutManager = PaladinLogoGridLayoutManager(context, attrs, defStyleAttr)
        // Together with clipToPadding, this lets cells and their shadows draw beyond their bounds
        // and into the padding.
        clipChildren = false
        clipToPadding = false

        // Shadow
        val radii = FloatArray(8) { resources.getDimension(R.dimen.ds2_logo_cell_corner_radius) }
        val shape = RoundRectShape(radii, null, null)
        shadowHelper = ShadowDrawableHelper(shape, ShadowType.SHADOW_01, context)
    }

    override fun onDraw(c: Canvas) {
        super.onDraw(c)
        // onDraw runs before children are drawn in dispatchDraw, so the shadows end up beneath the
        // cells.
        children.forEach { view -> shadowHelper.drawShadowForView(view, c) }
    }
}
