/*
 * Sets up the details screen toolbar and cast button once the fragment's root view is available.
 * init binds the root so the lazily looked-up optional views resolve against it. It then sets up
 * the cast button and, last, reads colours, title appearance and navigation icon from a toolbar
 * style before installing the toolbar as the activity's support action bar. The title text starts
 * transparent and fades toward its styled colour as PaladinToolbar reports animation progress
 * through the shared toolbarTitleColor field.
 */
package com.sybenia.android.neutron.enhanced.details.ui

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar
import com.sybenia.shared.android.viewbinding.NamedUnsafeLazy
import com.sybenia.shared.android.viewbinding.ViewBinder
import com.sybenia.shared.android.viewbinding.findOptionalView
import com.sybenia.shared.android.viewbinding.namedUnsafeLazy
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer
import com.ralleria.android.neutron.modulesapi.navigation.arguments.details.DetailsArguments
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject
import androidx.appcompat.R as AppCompatR
import com.google.android.material.R as MaterialR
import com.sybenia.android.neutron.ds20.ui.R as PaladinR

class EnhancedDetailsToolbarLogic @Inject constructor(
    private val castButtonInitializer: CastButtonInitializer,
    private val fragment: Fragment,
    private val activity: AppCompatActivity
) : ViewBinder by ViewBinder.delegate() {
    /**
     * Read eagerly when this object is constructed, from the fragment's DetailsArguments bundle.
     */
    private val model: CoreModel =
        fragment.fromSavedStateBundle<DetailsArguments>().model
    private var upArrow: Drawable? = null
    /**
     * -0x1 is the int with all bits set, the same ARGB value as Color.WHITE; setUpToolbar replaces
     * both back indicator colours.
     */
    private var backIndicatorColor = -0x1
    private var backIndicatorCollapsedColor = -0x1
    private var toolbarColor = Color.WHITE
    private var statusBarStartColor = Color.WHITE
    private var statusBarEndColor = Color.WHITE
    /**
     * End colour of the title fade. It is replaced by the style's titleTextColor only when a
     * toolbar_title view exists.
     */
    private var toolbarTitleColor = Color.WHITE

    // Optional views are looked up lazily from the bound root view.
    private val toolbarLazy = namedUnsafeLazy { _: NamedUnsafeLazy<*>, viewPropertyName: String ->
        findOptionalView(viewPropertyName, R.id.toolbar, Toolbar::class.java) as Toolbar?
    }.also { registerLazyViewBinderProperty(it) }
    val toolbar: Toolbar? by toolbarLazy

    private val toolbarTitleLazy = namedUnsafeLazy { _: NamedUnsafeLazy<*>, viewPropertyName: String ->
        findOptionalView(viewPropertyName, R.id.toolbar_title, TextView::class.java) as TextView?
    }.also { registerLazyViewBinderProperty(it) }
    val toolbarTitle: TextView? by toolbarTitleLazy

    private val mediaRouteButtonStubLazy = namedUnsafeLazy { _: NamedUnsafeLazy<*>, viewPropertyName: String ->
        findOptionalView(viewPropertyName, R.id.media_route_button_stub, ViewStub::class.java) as ViewStub?
    }.also { registerLazyViewBinderProperty(it) }
    val mediaRouteButtonStub: ViewStub? by mediaRouteButtonStubLazy

    /**
     * Created on the first animation callback and then reused.
     */
    private val argbEvaluator by lazy { ArgbEvaluator() }

    private val toolbarAnimationListener = object : PaladinToolbar.OnAnimateListener {
        // Interpolates from 0 (fully transparent) to toolbarTitleColor, so at 0 the title is
        // invisible and at 1 it shows the full styled colour.
        override fun onAnimateToolbar(animationPercent: Float) {
            toolbarTitle?.setTextColor(
                argbEvaluator.evaluate(
                    animationPercent, 0, toolbarTitleColor
                ) as Int
            )
        }
    }

    /**
     * bind must run first, because the optional views are resolved from the bound root; the cast
     * button is set up before the toolbar.
     */
    fun init(root: View, castButtonEventsViewModel: CastButtonEventsViewModel) {
        bind(root)
        initCastButton(castButtonEventsViewModel)
        setUpToolbar()
    }

    private fun setUpToolbar() {
        // The four extra attributes are appended after the styleable array. A TypedArray indexes
        // by position in the requested array, so their indices are found with indexOf;
        // navigationIconTint, for example, sits at the styleable size plus 1.
        var toolbarAttrs = PaladinR.styleable.PaladinToolbar +
                intArrayOf(
                    AppCompatR.attr.navigationIcon,
                    MaterialR.attr.navigationIconTint,
                    AppCompatR.attr.titleTextAppearance,
                    AppCompatR.attr.titleTextColor
                )
        with(
            activity.obtainStyledAttributes(
                PaladinR.style.Toolbar_Nav01_BackNavigation, toolbarAttrs
            )
        ) {
            // The styleable array forms the prefix of toolbarAttrs, so the generated
            // PaladinToolbar_ indices stay valid; black is used when the attribute is absent.
            statusBarEndColor = getColor(
                PaladinR.styleable.PaladinToolbar_backgroundEnd,
                Color.BLACK
            )
            // The toolbar colour follows the end background colour.
            toolbarColor = statusBarEndColor
            statusBarStartColor = getColor(
                PaladinR.styleable.PaladinToolbar_backgroundStart,
                Color.BLACK
            )
            // Taken from a colour resource, not from the style.
            backIndicatorColor =
                ContextCompat.getColor(activity, PaladinR.color.img_object)
            backIndicatorCollapsedColor = getColor(
                toolbarAttrs.indexOf(MaterialR.attr.navigationIconTint),
                Color.WHITE
            )
            // Title appearance and colour are applied only when a toolbar_title view exists;
            // getResourceId falls back to -1 if the attribute is missing.
            toolbarTitle?.let {
                TextViewCompat.setTextAppearance(
                    it,
                    getResourceId(
                        toolbarAttrs.indexOf(
                            AppCompatR.attr.titleTextAppearance
                        ), -1
                    )
                )
                toolbarTitleColor = getColor(
                    toolbarAttrs.indexOf(AppCompatR.attr.titleTextColor),
                    Color.WHITE
                )
                // Hidden at first; toolbarAnimationListener fades it in as the toolbar animates.
                it.setTextColor(Color.TRANSPARENT)
            }
            // Null when the style defines no navigationIcon, in which case the up indicator is set
            // to null.
            upArrow = getDrawable(toolbarAttrs.indexOf(AppCompatR.attr.navigationIcon))
            // All TypedArray reads must happen before this call.
            recycle()
        }
        // toolbar may be null when the layout has no R.id.toolbar.
        activity.setSupportActionBar(toolbar)

        // The code requires a support action bar at this point; `!!` throws if the activity has
        // none after setSupportActionBar.
        val actionBar = activity.supportActionBar!!
        // The built-in title is turned off, and the up indicator shows the style's navigation
        // icon.
        actionBar.setDisplayShowTitleEnabled(false)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setHomeAsUpIndicator(upArrow)

        // Navigation clicks go to the activity's back handling.
        toolbar?.setNavigationOnClickListener { activity.onBackPressed() }

        (toolbar as? PaladinToolbar)?.onAnimateListener = toolbarAnimationListener
    }

    private fun initCastButton(castButtonEventsViewModel: CastButtonEventsViewModel) {
        // Without the stub in the layout, neither the cast button nor the click subscription is
        // set up.
        if (mediaRouteButtonStub != null) {
            // The cast button is bound to the fragment's lifecycle.
            castButtonInitializer.initialize(
                mediaRouteButtonStub!!,
                fragment.lifecycle
            )
            castButtonEventsViewModel.subscribeToClickEvents()
        }
    }
}
