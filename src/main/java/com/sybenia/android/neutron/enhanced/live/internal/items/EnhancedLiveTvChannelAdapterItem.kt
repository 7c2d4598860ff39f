/*
 * Wraps a live TV channel view model as a list row. The view model is the bindable item of
 * enhanced_live_tv_item, and row bind and unbind reach it as onBound and onUnBound.
 */
package com.sybenia.android.neutron.enhanced.live.internal.items

import androidx.databinding.ViewDataBinding
import com.sybenia.android.neutron.enhanced.live.internal.item.EnhancedLiveTvItemViewModel
import com.sybenia.android.neutron.enhanced.live.ui.R

/** A channel's card; it follows the channel's playback info while its row shows it. */
class EnhancedLiveTvChannelAdapterItem(
    private val viewModel: EnhancedLiveTvItemViewModel,
) : EnhancedLiveTvAdapterItem() {
    override val bindableItem: Any = viewModel
    override val layoutId = R.layout.enhanced_live_tv_item

    /**
     * Only the mgid is compared, so a channel with an equal mgid counts as unchanged even when its
     * other data differs.
     */
    override fun areContentsTheSame(item: EnhancedLiveTvAdapterItem) =
        item is EnhancedLiveTvChannelAdapterItem && item.viewModel.mgid == viewModel.mgid

    override fun onBindExtras(binding: ViewDataBinding, position: Int) = viewModel.onBound()

    override fun onUnbindExtras(binding: ViewDataBinding, position: Int) = viewModel.onUnBound()
}
