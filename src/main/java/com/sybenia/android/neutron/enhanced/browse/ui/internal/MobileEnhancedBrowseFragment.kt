/*
 * Mobile variant of the browse screen. It inflates the browse layout and binds the inherited view
 * model to it. It then passes the item list to the inherited initBrowse setup and returns the
 * binding.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.sybenia.android.neutron.enhanced.browse.ui.databinding.EnhancedBrowseFragmentBinding

internal class MobileEnhancedBrowseFragment : EnhancedBrowseFragment() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        val binding = EnhancedBrowseFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        initBrowse(binding.browseItems)
        return binding
    }

}
