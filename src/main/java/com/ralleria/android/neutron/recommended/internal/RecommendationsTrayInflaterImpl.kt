/*
 * Overrides the lazy inflater's inflate hook. It fills the stub with the tray layout and binds
 * that layout to the tray's view model under the activity's lifecycle owner, so the model's
 * LiveData keeps the views current.
 */
package com.ralleria.android.neutron.recommended.internal

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.ui.LazyInflater
import com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayInflater
import com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayViewModel
import com.ralleria.android.neutron.recommended.BR
import com.ralleria.android.neutron.recommended.R
import javax.inject.Inject

/** Inflates the recommendations tray into the player's stub the first time its view model shows it. */
class RecommendationsTrayInflaterImpl @Inject constructor(
    @WithActivity lifecycleOwner: LifecycleOwner
) : LazyInflater<RecommendationsTrayViewModel>(lifecycleOwner), RecommendationsTrayInflater {

    override fun inflate(stub: ViewStub, viewModel: RecommendationsTrayViewModel): View? {
        // The layout must be set before inflate, because a ViewStub inflates the layout it holds
        // at that moment.
        stub.layoutResource = R.layout.video_recommendations
        // Inflating takes the stub out of its parent, so a stub can be inflated only once.
        return stub.inflate()?.apply {
            // bind returns null when the layout has no data binding, and the view then comes back
            // unbound.
            DataBindingUtil.bind<ViewDataBinding>(this)?.apply {
                setVariable(BR.recommendationsViewModel, viewModel)
                // The labelled this picks the inflater's owner, not the binding's own property
                // that is being assigned.
                lifecycleOwner = this@RecommendationsTrayInflaterImpl.lifecycleOwner
            }
        }
    }
}
