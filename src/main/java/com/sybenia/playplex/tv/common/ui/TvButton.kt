/*
 * A text view for TV screens that scales and/or raises itself when focused, and can join a group
 * of other TvButtons whose widths are evened out and whose margins depend on position. The
 * constructor reads styled attributes into private fields. Focus changes, direct or taken from the
 * parent, drive the focus effects. onMeasure first resolves the group through updateGroup, then
 * widens the button to the widest non-gone member, and defers width checks and margin changes
 * until the group root has laid out. Group membership lives in groupIds and is looked up under the
 * group root, with found views cached as weak tags there.
 */
package com.sybenia.playplex.tv.common.ui

import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.view.ViewParent
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.doOnLayout
import com.sybenia.shared.android.databinding.adapters.bindViewPropertyAnimations
import com.sybenia.shared.android.ktx.getParentView
import com.sybenia.shared.android.ktx.isGeneratedViewId
import com.sybenia.shared.android.ktx.marginLayoutParams
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

open class TvButton : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.tvButtonStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, R.style.TvButton_Small)
    /**
     * Every shorter constructor ends here. Attributes are read only when attrs is non-null, so a
     * button built in code keeps the field defaults, with both focus effects off and no group
     * settings.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context.withThemeOverlay(R.attr.tvButtonThemeOverlay, attrs, defStyleAttr, defStyleRes), attrs, defStyleAttr) {

        val ta = if (attrs == null) {
            null
        } else {
            context.withThemeOverlay(R.attr.tvButtonThemeOverlay, attrs, defStyleAttr, defStyleRes)
                .obtainStyledAttributes(attrs, R.styleable.TvButton, defStyleAttr, defStyleRes)
        }
        ta?.let {
            // flags: 1 = scale, 2 = elevate
            val onFocused = it.getInt(R.styleable.TvButton_tvButton_onFocused, 3)
            onFocusElevate = onFocused.contains(2)
            onFocusScale = onFocused.contains(1)
            propagateFocusToParent = it.getBoolean(R.styleable.TvButton_tvButton_propagateFocusToParent, false)
            // The -1 and 0 defaults act as "unset": onFocusChanged skips a negative elevation and
            // a zero scale.
            elevationFocused = it.getDimension(R.styleable.TvButton_tvButton_elevationFocused, -1.0f)
            elevationNormal = it.getDimension(R.styleable.TvButton_tvButton_elevationNormal, -1.0f)
            scaleFocused = it.getFloat(R.styleable.TvButton_tvButton_scaleFocused, 0.0f)
            scaleNormal = it.getFloat(R.styleable.TvButton_tvButton_scaleNormal, 0.0f)
            interiorMargin = it.getDimensionPixelSize(R.styleable.TvButton_tvButton_interiorMargin, -1)
            referencedIds = it.getString(R.styleable.TvButton_tvButton_group)
            groupRootValue = it.getInt(R.styleable.TvButton_tvButton_groupRoot, -1)
            namedGroup = it.getString(R.styleable.TvButton_tvButton_namedGroup)
            // The attribute's integer is used as an index into the enum's declaration order, and a
            // negative value falls back to DYNAMIC.
            groupedWidthMode = it.getInt(R.styleable.TvButton_tvButton_groupedWidth, -1)
                .takeIf { index -> index >= 0 }?.let { index -> GroupedWidthMode.values()[index] }
                ?: GroupedWidthMode.DYNAMIC
            groupSpacingMode = it.getInt(R.styleable.TvButton_tvButton_groupSpacing, -1)
                .takeIf { index -> index >= 0 }?.let { index -> GroupSpacing.values()[index] }
                ?: GroupSpacing.DYNAMIC
            val cornerRadius = it.getDimension(R.styleable.TvButton_tvButton_cornerRadius, -1.0f)
            val useRoundedOutlineProvider = it.getBoolean(R.styleable.TvButton_tvButton_useRoundedOutlineProvider, true)
            it.recycle()
            // The corner radius is read before recycle and captured by the provider, so the
            // outline follows the view's current size on each call.
            if (useRoundedOutlineProvider && cornerRadius >= 0.0f) {
                outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
                    }
                }
            }
        }
    }

    /**
     * This is a function reference so it can be passed straight to filter in groupWith and in the
     * group lookups.
     */
    private val isValidId: (_id: Int) -> Boolean = this::isValidId

    var namedGroup: String? = null
    /**
     * It stays null until any grouping happens, and once filled from referenced ids it also holds
     * this button's own id.
     */
    var groupIds: MutableSet<Int>? = null

    private var _groupRootView: View? = null
    /**
     * Until updateGroup resolves a root, lookups search the whole view hierarchy.
     */
    private fun getGroupRootView(): View =
        _groupRootView ?: rootView

    private var referencedIds: String? = null
    /**
     * Shared by both focus paths so drawableStateChanged only re-runs the effects when the
     * parent's focus really changed.
     */
    private var wasFocused = false
    private var elevationFocused = -1.0f
    private var elevationNormal = -1.0f
    private var scaleFocused = 0.0f
    private var scaleNormal = 0.0f
    private var interiorMargin: Int = -1
    /**
     * Makes updateGroup one-shot unless forceUpdate is passed.
     */
    private var groupUpdated = false
    private var marginsAdjusted = false
    private var onFocusScale = false
    private var onFocusElevate = false
    private var groupRootValue = -1
    private var propagateFocusToParent = false
    private var groupedWidthMode = GroupedWidthMode.DYNAMIC
    private var groupSpacingMode = GroupSpacing.DYNAMIC

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        // The parent's listener is called with this button as the view, before the scale and
        // elevation effects run.
        if (propagateFocusToParent) {
            getParentView()?.onFocusChangeListener?.onFocusChange(this, gainFocus)
        }
        onFocusChanged(gainFocus)
    }

    private fun onFocusChanged(gainFocus: Boolean) {
        if (onFocusScale) {
            val scale = if (gainFocus) scaleFocused else scaleNormal
            if (scale != 0.0f) {
                this.bindViewPropertyAnimations(scale = scale)
            }
        }
        if (onFocusElevate) {
            val elevation = if (gainFocus) elevationFocused else elevationNormal
            if (elevation >= 0.0f) {
                this.elevation = elevation
            }
        }
        wasFocused = gainFocus
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // A button that duplicates its parent's state does not take focus itself, so focus is read
        // from the parent instead.
        if (isDuplicateParentStateEnabled) {
            val focused = (parent as? View)?.isFocused == true
            if (wasFocused != focused) {
                wasFocused = focused
                onFocusChanged(focused)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateGroup()

        // Example in a non-aggressive mode: this button measures 120, the other non-gone members
        // 150 and 90, so the max is 150. Under an AT_MOST 140 spec, resolveSize gives 140, and the
        // view is measured again EXACTLY at 140. AGGRESSIVE ignores the parent's spec.
        if (hasOthersInGroup && groupedWidthMode.isDynamic) {
            val maxWidthInGroup = getMaxWidthInGroup(measuredWidth)
            val groupedWidth = when (groupedWidthMode) {
                GroupedWidthMode.AGGRESSIVE -> maxWidthInGroup
                else -> AppCompatTextView.resolveSize(maxWidthInGroup, widthMeasureSpec)
            }

            if (groupedWidth != measuredWidth) {
                super.onMeasure(View.MeasureSpec.makeMeasureSpec(groupedWidth, View.MeasureSpec.EXACTLY), heightMeasureSpec)
            }

            // A zero measured width means a member was not measured yet, so the widths are checked
            // again once the root has laid out.
            if (!isGroupFullyMeasured) {
                getGroupRootView().doOnLayout { checkGroupWidths() }
            }
        }

        // Margins depend on the members' left positions, which only exist after layout.
        // marginsAdjusted keeps this to one adjustment.
        if (!marginsAdjusted && hasGroup && groupSpacingMode == GroupSpacing.DYNAMIC) {
            getGroupRootView().doOnLayout { adjustMargins() }
        }
    }

    override fun setVisibility(visibility: Int) {
        // The old value is compared before super changes it. Only a real change regroups and
        // relayouts every member, because gone members are left out of the max width.
        val updated = this.visibility != visibility
        super.setVisibility(visibility)
        if (!updated) return
        updateGroup()
        getAllViewsInGroup()?.forEach { it.requestLayout() }
    }

    /**
     * Accessibility services see this view as a Button.
     */
    override fun getAccessibilityClassName(): CharSequence = Button::class.java.name

    fun updateGroup(forceUpdate: Boolean = false) {
        // If no root can be found, for example while the view has no parent, it returns without
        // setting groupUpdated, so the next measure tries again.
        if (_groupRootView == null) {
            _groupRootView = findGroupRootView(groupRootValue)
            if (_groupRootView == null) return
        }
        if (!groupUpdated || forceUpdate) {
            groupUpdated = true
            updateGroupFromReferencedIds()
            // With "all", the referenced ids already cover every button under the root, so
            // scanning the other buttons is skipped.
            if (referencedIds != "all") {
                updateGroupFromOtherTvButtons(forceUpdate)
            }
            addToGroupByName(namedGroup)
        }
    }

    private fun adjustMargins() {
        if (hasOthersInGroup && groupSpacingMode == GroupSpacing.DYNAMIC) {
            marginsAdjusted = true
            val lp = marginLayoutParams
            // Leftmost (-1) drops its right margin. Middle (0) gets interiorMargin on the left and
            // no right margin. Rightmost (1) gets interiorMargin on the left. Reassigning
            // layoutParams requests a new layout.
            when (getRelativePositionInGroup(left)) {
                -1 -> lp.rightMargin = 0

                0 -> {
                    lp.leftMargin = interiorMargin
                    lp.rightMargin = 0
                }

                1 -> lp.leftMargin = interiorMargin
            }
            layoutParams = lp
        }
    }

    private fun addResourceIdsToGroup(resourceIds: Sequence<Int>?) {
        if (resourceIds == null) return
        // The safe call yields null only when groupIds is null, and then a new set is made.
        if (groupIds?.addAll(resourceIds) == null) {
            groupIds = resourceIds.toMutableSet()
        }
    }

    private fun updateGroupFromReferencedIds() {
        // The button's own id is added, and one is assigned if missing. For "a, b" the set gets
        // the ids of a and b plus its own, while "" adds only its own.
        val ids = referencedIds?.let { toResourceIds(it)?.plus(idOrNewId()) }
        addResourceIdsToGroup(ids)
        if (referencedIds == "all") {
            // Each other member receives a copy of this set, so "all" grouping holds from every
            // member's side.
            getOtherViewsInGroup()?.forEach { it.groupWith(groupIds) }
        }
    }

    private fun updateGroupFromOtherTvButtons(forceUpdate: Boolean = false) {
        getAllTvButtons(getGroupRootView())
            .filter { it !== this && it.id != View.NO_ID }
            .filter { other -> other.groupIds?.contains(id) == true && (forceUpdate || groupIds?.contains(other.id) != true) }
            .forEach(::groupWith)
    }

    private fun addToGroupByName(groupName: String?) {
        if (groupName.isNullOrEmpty()) return
        // The scan does not exclude this button, so its own id joins its group as well.
        getAllTvButtons(getGroupRootView()).filter { it.namedGroup == groupName }.forEach { other ->
            groupWith(other)
            other.groupWith(this)
        }
    }

    private fun groupWith(view: View) {
        if (groupIds?.add(view.idOrNewId()) == null) {
            groupIds = mutableSetOf(view.idOrNewId())
        }
    }

    /**
     * This may change the other view's id to a spare id so that it can be found again with
     * findViewById.
     */
    private fun View.idOrNewId(): Int {
        if (isValidId(id)) return id
        id = nextAvailableId()
        return id
    }

    private fun groupWith(ids: Collection<Int>?) {
        if (ids == null) return
        // View.NO_ID and 0 are dropped before merging.
        val filtered = ids.filter(isValidId)
        if (groupIds == null) {
            groupIds = filtered.toMutableSet()
        } else {
            groupIds?.addAll(filtered)
        }
    }

    /**
     * Only raw left positions are compared. With lefts 0, 200 and 400, the button at 200 returns
     * 0. Buttons stacked at the same left all return -1, because left <= minLeft holds first.
     */
    private fun getRelativePositionInGroup(left: Int): Int {
        if (hasOthersInGroup) {
            var minLeft = left
            var maxLeft = left
            getOtherViewsInGroup().notGone()?.forEach { other ->
                minLeft = minLeft.coerceAtMost(other.left)
                maxLeft = maxLeft.coerceAtLeast(other.left)
            }
            return when {
                left <= minLeft -> -1
                left >= maxLeft -> 1
                else -> 0
            }
        }
        return 0
    }

    /**
     * With the default 0, the result is just the widest other non-gone member, which is how
     * checkGroupWidths uses it.
     */
    private fun getMaxWidthInGroup(minimumWidth: Int = 0): Int {
        var width = minimumWidth
        if (hasOthersInGroup) {
            getOtherViewsInGroup().notGone()?.forEach { other -> width = width.coerceAtLeast(other.measuredWidth) }
        }
        return width
    }

    private fun checkGroupWidths() {
        // Another member came out wider than this button, so every non-gone member is measured
        // again.
        if (hasOthersInGroup && getMaxWidthInGroup() > measuredWidth) {
            getAllViewsInGroup().notGone()?.forEach { it.requestLayout() }
        }
    }

    /**
     * "all" covers every TvButton under the group root, this one included. Names resolve through
     * getIdentifier, and unknown names give 0 and are dropped.
     */
    private fun toResourceIds(str: String): Sequence<Int>? = when (str) {
        "" -> sequenceOf()
        "all" -> getAllTvButtons(getGroupRootView()).map { it.idOrNewId() }
        else -> str.splitToSequence(',')
            .mapNotNull { it.trim().ifEmpty { null } }
            .filter { it.isNotBlank() }
            .map(::toResourceId)
            .filter { it != 0 }
    }

    /**
     * Names are looked up as "id" resources in the app's own package.
     */
    private fun toResourceId(str: String): Int = context.resources.getIdentifier(str, "id", context.packageName)

    private val hasGroup: Boolean get() = groupIds?.isNotEmpty() == true
    /**
     * True only when the set holds some id other than this button's own.
     */
    private val hasOthersInGroup: Boolean get() = groupIds?.any { it != id } == true

    private fun getOtherViewsInGroup(): Sequence<TvButton>? =
        groupIds?.asSequence()?.filter { it != id && isValidId(it) }?.mapNotNull { key ->
            // found views are cached as weak tags on the group root
            val root = getGroupRootView()
            // A cached view is reused only if it still has that id and sits in the same hierarchy
            // as the root.
            var view = ((root.getTag(key) as? WeakReference<*>)?.get() as? TvButton)
                ?.takeIf { it.id == key && it.rootView === root.rootView }
            if (view == null) {
                view = root.findViewById(key)
                try {
                    // Generated ids are not cached. View.setTag throws IllegalArgumentException
                    // for keys that are not application resource ids, and that case is only
                    // printed.
                    if (!isGeneratedViewId(key)) {
                        root.setTag(key, WeakReference(view))
                    }
                } catch (e: IllegalArgumentException) {
                    println("Unable to call setTag using key: $key")
                }
            }
            view
        }

    /**
     * Same lookup as getOtherViewsInGroup, but this button's own id is kept, so the result
     * includes this view.
     */
    private fun getAllViewsInGroup(): Sequence<TvButton>? =
        groupIds?.asSequence()?.filter(isValidId)?.mapNotNull { key ->
            // found views are cached as weak tags on the group root
            val root = getGroupRootView()
            var view = ((root.getTag(key) as? WeakReference<*>)?.get() as? TvButton)
                ?.takeIf { it.id == key && it.rootView === root.rootView }
            if (view == null) {
                view = root.findViewById(key)
                try {
                    if (!isGeneratedViewId(key)) {
                        root.setTag(key, WeakReference(view))
                    }
                } catch (e: IllegalArgumentException) {
                    println("Unable to call setTag using key: $key")
                }
            }
            view
        }

    private fun Sequence<TvButton>?.shown(): Sequence<TvButton>? = this?.filter { it.visibility == View.VISIBLE }
    private fun Sequence<TvButton>?.notGone(): Sequence<TvButton>? = this?.filter { it.visibility != View.GONE }
    private fun Sequence<TvButton>?.gone(): Sequence<TvButton>? = this?.filter { it.visibility == View.GONE }
    /**
     * False when there is no group or no member is found.
     */
    private val isGroupFullyMeasured: Boolean get() = getAllViewsInGroup().notGone()?.all { it.measuredWidth > 0 } ?: false

    // -3: parent of parent, -2: parent, -1: root view, otherwise a view id
    private fun findGroupRootView(groupRootValue: Int): View? = parent?.let {
        // Returns null while detached. A positive value is first searched among ancestors, then
        // below the root view.
        when (groupRootValue) {
            -3 -> parent?.parent as? View
            -2 -> parent as? View
            -1 -> rootView
            else -> findParentById(groupRootValue) ?: rootView.findViewById(groupRootValue)
        }
    }

    /**
     * A parent that is not a View, such as the top of the hierarchy, reports 0.
     */
    fun ViewParent.getId(): Int = (this as? View)?.id ?: 0

    private fun View.findParentById(id: Int): View? {
        var parent = parent
        // Walks up until an ancestor's id matches. If none matches the loop ends at null, so the
        // result is null.
        while (parent != null) {
            if (parent.getId() == id) break
            parent = parent.parent
        }
        return parent as? View
    }

    /**
     * 0 is rejected as well as View.NO_ID.
     */
    private fun isValidId(_id: Int) = _id != View.NO_ID && _id != 0

    companion object {
        // reserved R.id values handed out to buttons without a valid id
        private val spareIndex = AtomicInteger(0)
        /**
         * Twenty reserved ids are handed out in turn to views that lack a valid id.
         */
        private val spareIds = intArrayOf(
            R.id.tv_button_id_00,
            R.id.tv_button_id_01,
            R.id.tv_button_id_02,
            R.id.tv_button_id_03,
            R.id.tv_button_id_04,
            R.id.tv_button_id_05,
            R.id.tv_button_id_06,
            R.id.tv_button_id_07,
            R.id.tv_button_id_08,
            R.id.tv_button_id_09,
            R.id.tv_button_id_10,
            R.id.tv_button_id_11,
            R.id.tv_button_id_12,
            R.id.tv_button_id_13,
            R.id.tv_button_id_14,
            R.id.tv_button_id_15,
            R.id.tv_button_id_16,
            R.id.tv_button_id_17,
            R.id.tv_button_id_18,
            R.id.tv_button_id_19
        )

        private fun nextAvailableId(): Int {
            val index = spareIndex.get()
            // The index wraps from 19 back to 0, so after twenty assignments the same ids are
            // handed out again.
            spareIndex.compareAndSet(index, (index + 1).takeIf { it < spareIds.size } ?: 0)
            return spareIds[index]
        }
    }
}
