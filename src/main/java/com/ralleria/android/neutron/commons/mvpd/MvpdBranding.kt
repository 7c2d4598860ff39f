/*
 * Lets a fragment's screen show its TV provider branding and send the user to the app's store
 * page. The module hands out a provider of MvpdBrandingViewModelImpl held in the fragment's view
 * model store, and binds MvpdStoreNavigationControllerImpl. The view model fires an event when the
 * logo is tapped, and the controller observes that view model and starts a view intent for the
 * store page. observe must be called once the fragment's view exists, because it uses
 * viewLifecycleOwner.
 */
package com.ralleria.android.neutron.commons.mvpd

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.mvpd.BrandingType
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdStoreNavigationController
import com.sybenia.shared.livedata.SingleLiveEvent
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import javax.inject.Inject

/** A screen's TV provider brand: the variant it shows, and a tap on its logo asking for the application store. */
class MvpdBrandingViewModelImpl : ViewModel(), MvpdBrandingViewModel {

    /**
     * Starts at PRIMARY, so observers get a value before any update arrives.
     */
    private val _brandingType = MutableLiveData(BrandingType.PRIMARY)
    val brandingType: LiveData<BrandingType> = _brandingType

    /**
     * Carries Unit: the event says only that a tap happened.
     */
    val applicationStoreEvent = SingleLiveEvent<Unit>()

    override fun onLogoClicked() {
        applicationStoreEvent.call()
    }

    override fun updateMvpdBranding(brandingType: BrandingType) {
        _brandingType.value = brandingType
    }
}

/** Opens the app's page in the application store when the screen's brand asks for it. */
class MvpdStoreNavigationControllerImpl @Inject constructor(
    private val fragment: Fragment
) : MvpdStoreNavigationController {

    /**
     * Acts only on MvpdBrandingViewModelImpl and silently ignores any other MvpdBrandingViewModel.
     * The observer is tied to the view's lifecycle, so it stops when the view is destroyed.
     */
    override fun observe(viewModel: MvpdBrandingViewModel) {
        (viewModel as? MvpdBrandingViewModelImpl)?.applicationStoreEvent?.observe(fragment.viewLifecycleOwner) {
            val packageName = fragment.requireContext().packageName
            // The running app's package name becomes the id query value, so package a.b gives
            // id=a.b. With no app to handle the intent, startActivity throws
            // ActivityNotFoundException.
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}

@Module
@InstallIn(FragmentComponent::class)
abstract class MvpdBrandingFragmentModule {

    @Binds
    internal abstract fun bindMvpdStoreNavigationController(impl: MvpdStoreNavigationControllerImpl): MvpdStoreNavigationController

    companion object {
        /** The brand of the fragment's screen, kept in the fragment's store. */
        @ViewModelProvider(ViewModelType.FRAGMENT)
        @Provides
        fun provideMvpdBrandingViewModel(fragment: Fragment) = ExternalViewModelProvider<MvpdBrandingViewModel> {
            // viewModels is a lazy bound to the fragment. Reading value creates the view model on
            // the first read and returns the same instance from the fragment's store afterwards,
            // so every provider call gets one shared instance while the fragment lives.
            fragment.viewModels<MvpdBrandingViewModelImpl>().value
        }
    }
}
