/*
 * Supplies the up-next view model and inflater to the activity-scoped Hilt component. The view
 * model provider is a lambda that creates or fetches the view model only when it is invoked. It
 * goes through the activity's ViewModelStore, so every caller in one activity gets the same
 * instance. The inflater is built with the activity's lifecycle owner.
 */
package com.sybenia.neutron.player.upnext.dagger

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.sybenia.neutron.player.upnext.internal.UpNextInflaterImpl
import com.sybenia.neutron.player.upnext.internal.UpNextViewModelImpl
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.player.upnext.UpNextInflater
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class UpNextActivityModule {
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    @Provides
    fun provideUpNextViewModelProvider(fragmentActivity: FragmentActivity): ExternalViewModelProvider<UpNextViewModel> {
        return ExternalViewModelProvider {
            val activity: ComponentActivity = fragmentActivity
            val activityViewModel: UpNextViewModelImpl by activity.viewModels<UpNextViewModelImpl>(
                factoryProducer = { activity.defaultViewModelProviderFactory },
            )
            // Reading the delegated property is the step that creates or fetches the view model;
            // before this line the delegate only holds the factory.
            activityViewModel
        }
    }

    @Provides
    fun provideUpNextInflater(@WithActivity lifecycleOwner: LifecycleOwner): UpNextInflater {
        return UpNextInflaterImpl(lifecycleOwner)
    }
}
