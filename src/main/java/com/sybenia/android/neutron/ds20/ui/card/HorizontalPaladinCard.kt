/*
 * A PaladinCard variant that passes the horizontal card layout to the base constructor, so all
 * view binding and data handling come from PaladinCard unchanged.
 */
package com.sybenia.android.neutron.ds20.ui.card

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.sybenia.android.neutron.ds20.ui.R

class HorizontalPaladinCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = R.style.Card_M
) :
    PaladinCard(context, attrs, defStyleAttr, defStyleRes, R.layout.paladin_card_horizontal)
