/*
 * Sets up and restyles the toolbar of a details screen. It binds optional views from a root view
 * and installs the toolbar as the activity's support action bar. Colors, title style and back icon
 * come from a themed style when ENHANCED_NAVIGATION is enabled, or from fixed colors otherwise. An
 * AppBarLayout offset listener then tracks whether the header image is still on screen. Each
 * change of that state recolors the back arrow and cast button, switches the toolbar background,
 * updates the status bar under the flag, and shows or hides the title. `init` must run first,
 * because the listener reads the views and colors it sets.
 */
package com.ralleria.android.neutron.details

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.google.android.material.appbar.AppBarLayout
import com.sybenia.shared.android.ktx.DrawableUtils
import com.sybenia.shared.android.ktx.setLightStatusBar
import com.sybenia.shared.android.viewbinding.ViewBinder
import com.sybenia.shared.android.viewbinding.bindOptionalView
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.isColorLight
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer
import com.ralleria.android.neutron.modulesapi.navigation.arguments.details.DetailsArguments
import com.quadafen.playplex.main.model.CoreModel
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import kotlin.math.abs

class DetailsToolbarLogic @Inject constructor(
    private val castButtonInitializer: CastButtonInitializer,
    private val fragment: Fragment,
    private val activity: AppCompatActivity,
    private val featureFlagValueProvider: FeatureFlagValueProvider
) : ViewBinder by ViewBinder.delegate() {
    val toolbar by bindOptionalView<Toolbar>(R.id.toolbar)
    val toolbarTitle by bindOptionalView<TextView>(R.id.toolbarTitle)
    val appBar by bindOptionalView<AppBarLayout>(R.id.appBarLayout)
    val headerBackground by bindOptionalView<ImageView>(R.id.keyImage)
    val mediaRouteButtonStub by bindOptionalView<ViewStub>(R.id.media_route_button_stub)
    private var upArrow: Drawable? = null
    /**
     * Null means the state is not known yet, so the first non-null value always counts as a change
     * and applies styling.
     */
    private var headerOnScreen: Boolean? = null

    /**
     * Offset at which the header counts as scrolled away. Example: header 600, totalScrollRange
     * 500, toolbar 150 gives 600 - 150 = 450, so offset -449 is on screen and -450 is not.
     * Example: header 400 with range 500 gives 400.
     */
    private val scrollDistanceToHideHeader: Int
        get() {
            return if (headerBackground!!.height < appBar!!.totalScrollRange) {
                headerBackground!!.height
            } else {
                headerBackground!!.height - toolbar!!.height
            }
        }

    /**
     * Defaults that `init` overwrites in either branch before any visibility change uses them.
     */
    private var backIndicatorColor = Color.WHITE
    private var backIndicatorCollapsedColor = Color.WHITE
    private var toolbarColor = Color.WHITE
    private var statusBarStartColor = Color.WHITE
    private var statusBarEndColor = Color.WHITE

    private val model: CoreModel = (fragment.fromSavedStateBundle<DetailsArguments>()).model

    fun init(
        root: View,
        castButtonEventsViewModel: CastButtonEventsViewModel,
        onHeaderVisibilityChangedCallback: (Boolean) -> Unit
    ) {
        bind(root)
        initCastButton(castButtonEventsViewModel)
        // Clears any earlier state without styling, so the first offset event after `init` always
        // restyles.
        setHeaderOnScreen(null)
        toolbar?.apply {

            activity.setSupportActionBar(this)
            activity.supportActionBar!!.setDisplayShowTitleEnabled(false)

            if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
                // Extra toolbar attributes are appended so their values can be read by index from the same TypedArray
                val attributes = com.sybenia.android.neutron.ds20.ui.R.styleable.PaladinToolbar +
                    intArrayOf(
                        androidx.appcompat.R.attr.navigationIcon,
                        com.google.android.material.R.attr.navigationIconTint,
                        androidx.appcompat.R.attr.titleTextAppearance,
                        androidx.appcompat.R.attr.titleTextColor
                    )
                val styledAttributes = activity
                    .obtainStyledAttributes(
                        com.sybenia.android.neutron.ds20.ui.R.style.Toolbar_Nav02ToNav01_BackNavigation,
                        attributes
                    )

                // The collapsed status bar color also serves as the solid toolbar background.
                statusBarEndColor = styledAttributes
                    .getColor(com.sybenia.android.neutron.ds20.ui.R.styleable.PaladinToolbar_backgroundEnd, Color.BLACK)
                toolbarColor = statusBarEndColor
                statusBarStartColor = styledAttributes
                    .getColor(com.sybenia.android.neutron.ds20.ui.R.styleable.PaladinToolbar_backgroundStart, Color.BLACK)
                backIndicatorColor = ContextCompat.getColor(
                    activity,
                    com.sybenia.android.neutron.ds20.ui.R.color.img_object
                )

                // Appended attributes are found by their position in the combined array, which
                // matches their index in the TypedArray. White is used when the style leaves the
                // value unset.
                backIndicatorCollapsedColor = styledAttributes
                    .getColor(
                        attributes.indexOf(
                            com.google.android.material.R.attr.navigationIconTint
                        ),
                        Color.WHITE
                    )

                toolbarTitle?.let {
                    TextViewCompat.setTextAppearance(
                        it,
                        styledAttributes.getResourceId(
                            attributes.indexOf(androidx.appcompat.R.attr.titleTextAppearance),
                            Color.WHITE
                        )
                    )
                    it.setTextColor(
                        styledAttributes.getColor(
                            attributes.indexOf(androidx.appcompat.R.attr.titleTextColor),
                            Color.WHITE
                        )
                    )
                }

                upArrow = styledAttributes.getDrawable(
                    attributes.indexOf(androidx.appcompat.R.attr.navigationIcon)
                )

                // Releases the TypedArray after every read above; it must not be read after this
                // call.
                styledAttributes.recycle()
            } else {
                backIndicatorColor = ContextCompat.getColor(
                    activity,
                    com.ralleria.android.neutron.commons.R.color.colorUI15
                )
                backIndicatorCollapsedColor = ContextCompat.getColor(
                    activity,
                    com.ralleria.android.neutron.commons.R.color.colorUI02
                )
                toolbarColor = ContextCompat.getColor(
                    activity,
                    com.ralleria.android.neutron.commons.R.color.colorUI01
                )
                toolbarTitle?.let { TextViewCompat.setTextAppearance(it, com.ralleria.android.neutron.commons.R.style.LabelNavigation) }
                upArrow = activity.getDrawable(R.drawable.ic_back)
            }
            // Registered only after colors and `upArrow` are set, because the listener's first
            // call already uses them.
            handleToolbarVisibility(onHeaderVisibilityChangedCallback)
            setNavigationOnClickListener {
                activity.onBackPressed()
            }
        }
    }

    /**
     * Styling runs only when the value is non-null and differs from the stored one. For example,
     * null→true styles, true→true does nothing, and true→null only clears. The value is stored in
     * every case.
     */
    private fun setHeaderOnScreen(value: Boolean?) {
        if (headerOnScreen != value) {
            value?.let {
                onHeaderVisibilityChanged(value)
            }
        }
        headerOnScreen = value
    }

    private fun setHeaderOnScreen() {
        setHeaderOnScreen(true)
    }

    /**
     * With no app bar, the header is treated as permanently on screen: styling is applied once and
     * the callback is never called.
     */
    private fun handleToolbarVisibility(onHeaderVisibilityChangedCallback: (Boolean) -> Unit) {
        if (appBar == null) {
            setHeaderOnScreen()
            return
        }
        // The listener updates the stored state and then passes it to the callback on every offset
        // event, including ones that did not change it.
        appBar?.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                setHeaderOnScreen(abs(verticalOffset) < scrollDistanceToHideHeader)
                headerOnScreen?.let(onHeaderVisibilityChangedCallback)
            }
        )
    }

    /**
     * True gives the expanded look, with a transparent toolbar, the expanded arrow tint, the start
     * status bar color and a hidden title. False gives the solid collapsed look.
     */
    private fun onHeaderVisibilityChanged(headerOnScreen: Boolean) {
        upArrow?.apply {
            DrawableUtils.setColorFilterSrcAtop(
                this,
                if (headerOnScreen) backIndicatorColor else backIndicatorCollapsedColor
            )
        }
        castButtonInitializer.changeButtonColor(
            if (headerOnScreen) com.ralleria.android.neutron.commons.R.color.colorUI15
            else com.ralleria.android.neutron.commons.R.color.colorUI02
        )
        // `setHomeAsUpIndicator` passes the arrow after its tint has changed. It needs the support
        // action bar that `init` installed.
        activity.supportActionBar!!.setHomeAsUpIndicator(upArrow)
        activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar!!.setBackgroundColor(if (headerOnScreen) Color.TRANSPARENT else toolbarColor)

        // The status bar icon style follows the new bar color, so icons stay readable on light and
        // dark colors.
        if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
            val window = activity.window
            window.apply {

                statusBarColor =
                    if (headerOnScreen) statusBarStartColor else statusBarEndColor
                setLightStatusBar(isColorLight(statusBarColor))
            }
        }

        // INVISIBLE keeps the title's layout space, so the toolbar does not reflow when the title
        // appears.
        toolbarTitle!!.visibility = if (headerOnScreen) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Does nothing when the layout has no media route stub. Otherwise it sets up the cast button
     * with the fragment's lifecycle and subscribes to its click events.
     */
    private fun initCastButton(castButtonEventsViewModel: CastButtonEventsViewModel) {
        mediaRouteButtonStub?.apply {
            val lifecycle: Lifecycle = fragment.lifecycle
            castButtonInitializer.initialize(this, lifecycle)
            castButtonEventsViewModel.subscribeToClickEvents()
        }
    }
}
