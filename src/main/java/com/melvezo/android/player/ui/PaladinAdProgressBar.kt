package com.melvezo.android.player.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The horizontal bar of an ad's progress in the player's ad controls. */
class PaladinAdProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr)
