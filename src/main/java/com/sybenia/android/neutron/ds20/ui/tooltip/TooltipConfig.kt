package com.sybenia.android.neutron.ds20.ui.tooltip

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a tooltip dialog shows; handed to the dialog through its arguments. */
@Parcelize
data class TooltipConfig(val tooltipText: TooltipText) : Parcelable
