/*
 * Supplies per-activity bindings for the programme guide: a provider that resolves the guide view
 * model from the hosting activity, and an inflater tied to the activity's lifecycle owner. The
 * view model is looked up only when the provider is invoked, not when the provider is injected.
 */
package com.sybenia.android.neutron.player.epg.commons.dagger

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelLazy
import com.sybenia.android.neutron.player.epg.commons.internal.EpgInflaterImpl
import com.sybenia.android.neutron.player.epg.commons.internal.EpgViewModelImpl
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.player.epg.EpgInflater
import com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class EpgCommonsActivityModule {
    /**
     * Each call of the returned provider builds a new ViewModelLazy and reads its value at once.
     * The instance therefore comes from the activity's ViewModelStore, and repeated calls get the
     * same view model while that store lives.
     */
    @Provides
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    fun provideEpgViewModel(fragmentActivity: FragmentActivity): ExternalViewModelProvider<EpgViewModel> =
        ExternalViewModelProvider {
            // Activity-scoped view model, created with the activity's default factory
            ViewModelLazy(
                EpgViewModelImpl::class,
                { fragmentActivity.viewModelStore },
                { fragmentActivity.defaultViewModelProviderFactory },
                { fragmentActivity.defaultViewModelCreationExtras }
            ).value
        }

    /**
     * Unscoped, so every injection gets a new inflater.
     */
    @Provides
    fun provideEpgInflater(@WithActivity lifecycleOwner: LifecycleOwner): EpgInflater = EpgInflaterImpl(lifecycleOwner)
}
