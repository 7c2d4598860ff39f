package com.sybenia.android.neutron.content.grid.hub.ui.internal

import com.ralleria.android.neutron.commons.ui.BindingFragment

/**
 * The base of the grid hub's pages (browse and the content grid hub): a binding fragment whose
 * subclass inflates and fills its binding.
 */
abstract class BaseNativeLegacyThemeFragment : BindingFragment()
