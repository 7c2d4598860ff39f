/*
 * Registers the legal feature's dependencies in the app-wide Hilt singleton component. Abstract
 * @Binds methods map each interface to its implementation, so callers ask only for the interface.
 * Companion @Provides methods build a Moshi-backed entity flattener factory and a provider that
 * creates policy-title view models for a given fragment.
 */
package com.sybenia.android.neutron.legal.dagger

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sybenia.android.neutron.legal.config.LegalItemsVisibilityConfigImpl
import com.sybenia.android.neutron.legal.repository.CachedPolicyRepository
import com.sybenia.android.neutron.legal.repository.CachedPolicyRepositoryImpl
import com.sybenia.android.neutron.legal.usecase.CachePolicyUseCaseImpl
import com.sybenia.android.neutron.legal.usecase.GetAvailablePoliciesUseCaseImpl
import com.sybenia.android.neutron.legal.usecase.GetPolicyUseCaseImpl
import com.sybenia.android.neutron.legal.viewmodels.LegalSettingsViewModel
import com.sybenia.android.neutron.legal.viewmodels.LegalSettingsViewModelImpl
import com.sybenia.android.neutron.legal.viewmodels.PolicyTitlesViewModelImpl
import com.sybenia.android.neutron.modulesapi.legal.CachePolicyUseCase
import com.sybenia.android.neutron.modulesapi.legal.GetAvailablePoliciesUseCase
import com.sybenia.android.neutron.modulesapi.legal.GetPolicyUseCase
import com.ralleria.android.auth.internal.base.parsing.MoshiEntityFlattener
import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalItemsVisibilityConfig
import com.ralleria.android.neutron.modulesapi.legalsettings.PolicyTitlesViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class LegalModule {
    @Binds
    internal abstract fun bindGetPolicyUseCase(getPolicyUseCase: GetPolicyUseCaseImpl): GetPolicyUseCase

    @Binds
    internal abstract fun bindGetAvailablePoliciesUseCase(getAvailablePoliciesUseCase: GetAvailablePoliciesUseCaseImpl): GetAvailablePoliciesUseCase

    @Binds
    internal abstract fun bindLegalItemsVisibility(legalItemsVisibilityConfigImpl: LegalItemsVisibilityConfigImpl): LegalItemsVisibilityConfig

    @Binds
    internal abstract fun bindCachePolicyUseCase(cachePolicyUseCase: CachePolicyUseCaseImpl): CachePolicyUseCase

    @Binds
    internal abstract fun bindCachedPolicyRepository(cachedPolicyRepository: CachedPolicyRepositoryImpl): CachedPolicyRepository

    @Binds
    internal abstract fun bindLegalSettingsViewModel(legalSettingsViewModel: LegalSettingsViewModelImpl): LegalSettingsViewModel

    companion object {
        @Provides
        fun provideEntityFlattenerFactory(): EntityFlattener.Factory {
            // KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection, respecting
            // constructor defaults and nullability. This method has no scope annotation, so each
            // request builds a new Moshi.
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            return MoshiEntityFlattener.Factory(moshi)
        }

        /**
         * Returns a function rather than a view model because the fragment is only known at call
         * time. The view model lives in the fragment's own ViewModelStore, so repeated calls for
         * the same fragment return the same instance until that store is cleared. Reading value
         * creates the view model immediately instead of lazily.
         */
        @Provides
        fun providePolicyTitlesViewModelFactory(): PolicyTitlesViewModelProvider =
            PolicyTitlesViewModelProvider { fragment: Fragment ->
                fragment.createViewModelLazy(
                    PolicyTitlesViewModelImpl::class,
                    { fragment.viewModelStore },
                    factoryProducer = { (fragment as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory }
                ).value
            }
    }
}
