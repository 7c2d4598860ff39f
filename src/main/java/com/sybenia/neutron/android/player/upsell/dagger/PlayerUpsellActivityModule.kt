/*
 * Provides, per activity, a lazy provider of the upsell end card's view model and an inflater
 * bound to the activity. The view model comes from the activity's ViewModelStore, so every call to
 * the provider within one activity, across configuration changes too, yields the same instance,
 * and Dagger builds a new one only when the store has none.
 */
package com.sybenia.neutron.android.player.upsell.dagger

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.player.upsell.PlayerUpsellInflater
import com.ralleria.android.neutron.modulesapi.player.upsell.PlayerUpsellViewModel
import com.sybenia.neutron.android.player.upsell.internal.PlayerUpsellInflaterImpl
import com.sybenia.neutron.android.player.upsell.internal.PlayerUpsellViewModelImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import javax.inject.Provider

/** The player's upsell end card: its view model, kept in the activity's store, and its inflater. */
@Module
@InstallIn(ActivityComponent::class)
object PlayerUpsellActivityModule {

    @Provides
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    fun provideUpsellEndcardViewModelProvider(
        activity: FragmentActivity,
        viewModelProvider: Provider<PlayerUpsellViewModelImpl>,
    ): ExternalViewModelProvider<PlayerUpsellViewModel> = ExternalViewModelProvider {
        // The factory's initializer runs only when the store lacks this model, so the Provider is
        // asked for a new instance just once per store.
        val viewModel: PlayerUpsellViewModelImpl by activity.viewModels {
            viewModelFactory { initializer { viewModelProvider.get() } }
        }
        // Reading the delegate here triggers the lookup.
        viewModel
    }

    /** Bound to the activity's lifecycle, so the card's LiveData updates while the activity is started. */
    @Provides
    fun providePlayerUpsellInflater(@WithActivity lifecycleOwner: LifecycleOwner): PlayerUpsellInflater =
        PlayerUpsellInflaterImpl(lifecycleOwner)
}
