package com.ralleria.android.neutron.commons.utils

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/** Whether [color] is light, so that dark icons and text stay readable on it. */
fun isColorLight(@ColorInt color: Int): Boolean = ColorUtils.calculateLuminance(color) > 0.5
