/*
 * Puts the profile info layout into a ViewStub and binds it to a SwitchProfileViewModel through
 * data binding, so the layout's expressions read the given view model.
 */
package com.sybenia.android.neutron.settings.profile.ui.internal

import android.view.View
import android.view.ViewStub

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.sybenia.android.neutron.settings.profile.ui.BR
import com.sybenia.android.neutron.settings.profile.ui.R
import com.ralleria.android.neutron.commons.ui.LazyInflater
import com.ralleria.android.neutron.modulesapi.account.profiles.SwitchProfileViewModel

class ProfileInfoInflater(lifecycleOwner: LifecycleOwner) : LazyInflater<SwitchProfileViewModel>(lifecycleOwner) {
    override fun inflate(stub: ViewStub, viewModel: SwitchProfileViewModel): View? {
        // The layout has to be set before inflate(), which swaps the stub out for the new view.
        stub.setLayoutResource(R.layout.settings_profile_info)
        val inflated = stub.inflate()
        inflated?.let {
            // bind returns null when the layout is not a data binding layout; the view is then
            // still returned, just without a view model.
            DataBindingUtil.bind<ViewDataBinding>(it)?.apply {
                setVariable(BR.viewModel, viewModel)
                // Qualified with the class label because inside apply a bare lifecycleOwner would
                // resolve to the binding's own property; setting it lets LiveData in the layout
                // update the views.
                setLifecycleOwner(this@ProfileInfoInflater.lifecycleOwner)
            }
        }
        return inflated
    }
}
