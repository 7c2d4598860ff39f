/*
 * A ConstraintLayout card that inflates its layout once and keeps references to its child views.
 * It redraws them each time spotlightCardData is assigned. Assigning null clears the texts, hides
 * the description and the secondary button, shows the default background, and binds a null key-art
 * URL. The listener setters wrap the module's listener interfaces in standard View listeners, and
 * passing null clears the listener on the target view.
 */
package com.sybenia.android.neutron.ds20.ui.spotlight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton
import com.sybenia.android.neutron.ds20.ui.common.AccessibilityHelperCardContentContainer
import com.sybenia.android.neutron.ds20.ui.common.OnViewFocusChangeListener
import com.sybenia.android.neutron.ds20.ui.common.OnViewWithTextClickListener
import com.sybenia.android.neutron.ds20.ui.common.PaladinErrorDrawable
import com.sybenia.android.neutron.ds20.ui.common.updateSizeAndMargins
import com.sybenia.android.neutron.ds20.ui.model.spotlight.SpotlightSingleCardData
import com.sybenia.shared.android.databinding.adapters._bindImageUrl

class PaladinSpotlightSingleCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleTextView: TextView
    private val headerTextView: TextView
    private val backgroundImageView: ImageView
    private val descriptionTextView: TextView
    private val keyArtImageView: ImageView
    private val primaryPaladinButton: PaladinButton
    private val secondaryPaladindButton: PaladinButton
    /**
     * This view is looked up without a non-null assertion. When it is null,
     * setOnContentFocusChangeListener has no effect.
     */
    private val contentContainer: AccessibilityHelperCardContentContainer?
    private val innerSpace: Space

    /**
     * Created on the first updateViews call. The same instance then serves as both the placeholder
     * and the error image for the key art.
     */
    private val errorDrawable by lazy { PaladinErrorDrawable().apply { initWithContext(context) } }

    /**
     * Every assignment, including null or an unchanged value, rebinds all the views through
     * updateViews.
     */
    var spotlightCardData: SpotlightSingleCardData? = null
        set(value) {
            field = value
            updateViews(value)
        }

    init {
        View.inflate(context, R.layout.paladin_spotligh_single_card, this)
        titleTextView = findViewById(R.id.single_property_title)!!
        headerTextView = findViewById(R.id.single_spotlight_header)!!
        backgroundImageView = findViewById(R.id.background)!!
        descriptionTextView = findViewById(R.id.single_entity_description)!!
        keyArtImageView = findViewById(R.id.single_spotlight_image)!!
        primaryPaladinButton = findViewById(R.id.single_entity_primary_button)!!
        secondaryPaladindButton = findViewById(R.id.single_entity_secondary_button)!!
        contentContainer = findViewById(R.id.content_container)
        innerSpace = findViewById(R.id.buttons_inner_space)!!
    }

    private fun updateViews(spotlightSingleCardData: SpotlightSingleCardData?) {
        titleTextView.text = spotlightSingleCardData?.title
        headerTextView.text = spotlightSingleCardData?.header
        descriptionTextView.text = spotlightSingleCardData?.description

        // A null or false descriptionVisible hides the description.
        descriptionTextView.visibility = when {
            spotlightSingleCardData?.descriptionVisible == true -> VISIBLE
            else -> GONE
        }

        with(primaryPaladinButton) {
            setText(spotlightSingleCardData?.primaryButtonText)
            // The primary button is always shown, even when the data is null.
            visibility = VISIBLE
            // For example, secondaryButtonVisible = true gives width 0, so both buttons share the
            // row with innerSpace between them. A null or false value gives WRAP_CONTENT.
            val width = when {
                spotlightSingleCardData?.secondaryButtonVisible == true -> 0
                else -> WRAP_CONTENT
            }
            updateSizeAndMargins(width)
        }

        with(secondaryPaladindButton) {
            setText(spotlightSingleCardData?.secondaryButtonText)
            visibility = if (spotlightSingleCardData?.secondaryButtonVisible == true) VISIBLE else GONE
            val width = when {
                // The primary button was made VISIBLE just above, so this check always gives width
                // 0, whether the secondary button is shown or GONE.
                primaryPaladinButton.visibility == VISIBLE -> 0
                else -> WRAP_CONTENT
            }
            updateSizeAndMargins(width)
        }

        // The spacer between the buttons is shown only together with the secondary button.
        innerSpace.visibility = when {
            spotlightSingleCardData?.secondaryButtonVisible == true -> VISIBLE
            else -> GONE
        }

        // Inside this branch the data is smart-cast to non-null, so backgroundImage can be read
        // without a safe call.
        if (spotlightSingleCardData?.backgroundImage != null) {
            backgroundImageView._bindImageUrl(imageUrl = spotlightSingleCardData.backgroundImage)
        } else {
            backgroundImageView.setImageResource(R.drawable.ds2_spotlight_background)
        }
        // Always runs, even with a null URL, so the key art is rebound on every update.
        keyArtImageView._bindImageUrl(
            imageUrl = spotlightSingleCardData?.keyArtImage,
            placeholder = errorDrawable,
            errorDrawable = errorDrawable
        )
    }

    /**
     * A null argument produces a null OnClickListener, which clears any earlier click listener.
     * Otherwise each click is forwarded with the clicked view.
     */
    fun setOnPrimaryButtonClickListener(onClickListener: OnViewWithTextClickListener?) {
        primaryPaladinButton.setOnClickListener(
            onClickListener?.let { listener -> View.OnClickListener { view -> listener.onClick(view) } }
        )
    }

    fun setOnSecondaryButtonClickListener(onClickListener: OnViewWithTextClickListener?) {
        secondaryPaladindButton.setOnClickListener(
            onClickListener?.let { listener -> View.OnClickListener { view -> listener.onClick(view) } }
        )
    }

    /**
     * Only the hasFocus flag is passed on, and the view argument is dropped. A null argument
     * clears the focus listener.
     */
    fun setOnPrimaryButtonFocusChangeListener(onFocusChangeListener: OnViewFocusChangeListener?) {
        primaryPaladinButton.setOnFocusChangeListener(
            onFocusChangeListener?.let { View.OnFocusChangeListener { _, hasFocus -> it.onChange(hasFocus) } }
        )
    }

    fun setOnSecondaryButtonFocusChangeListener(onFocusChangeListener: OnViewFocusChangeListener?) {
        secondaryPaladindButton.setOnFocusChangeListener(
            onFocusChangeListener?.let { View.OnFocusChangeListener { _, hasFocus -> it.onChange(hasFocus) } }
        )
    }

    /**
     * Through the safe call, nothing is set when the content container is absent from the inflated
     * layout.
     */
    fun setOnContentFocusChangeListener(onFocusChangeListener: OnViewFocusChangeListener?) {
        contentContainer?.setOnFocusChangeListener(
            onFocusChangeListener?.let { View.OnFocusChangeListener { _, hasFocus -> it.onChange(hasFocus) } }
        )
    }
}
