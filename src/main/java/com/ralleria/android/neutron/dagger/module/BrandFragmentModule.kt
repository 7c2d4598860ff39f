/*
 * Provides a brand fragment's paged module list and its parts inside the Hilt fragment component.
 * FetchScreenModulesUseCase and the @WithFragment view-model factory feed BrandModulesDataSource,
 * which backs the PagedList. The list's error callback emits into the fragment-scoped
 * PublishSubject, so any other fragment-scoped consumer of that subject learns of fetch failures.
 * The view pool and the see-all decorator are bound under the @WithFragment qualifier.
 */
package com.ralleria.android.neutron.dagger.module

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.sybenia.playplex.paging.PagedList
import com.ralleria.android.neutron.brand.module.BrandModuleAdapterItem
import com.ralleria.android.neutron.brand.module.BrandModuleViewModelFactory
import com.ralleria.android.neutron.brand.module.BrandModulesDataSource
import com.ralleria.android.neutron.brand.module.seeall.HomeSeeAllListDecorator
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.domain.usecases.FetchScreenModulesUseCase
import com.ralleria.android.neutron.moduleui.seeall.SeeAllListDecorator

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.PublishSubject
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
class BrandFragmentModule {

    /**
     * Qualified but not scoped, so each injection point gets a new pool.
     */
    @WithFragment
    @Provides
    fun provideRecycledViewPool(): RecyclerView.RecycledViewPool {
        return RecyclerView.RecycledViewPool()
    }

    @WithFragment
    @Provides
    fun provideSeeAllListDecorator(context: Context): SeeAllListDecorator {
        return HomeSeeAllListDecorator(context)
    }

    /**
     * Unscoped, so every injection builds a new data source around the injected use case.
     */
    @Provides
    fun provideBrandModuleDataSource(
        useCase: FetchScreenModulesUseCase,
        @WithFragment brandModuleViewModelFactory: BrandModuleViewModelFactory
    ): BrandModulesDataSource {
        return BrandModulesDataSource(useCase, brandModuleViewModelFactory)
    }

    /**
     * Fragment-scoped, so each injection receives the same subject that
     * providePagedList reports fetch errors to.
     */
    @FragmentScoped
    @Provides
    fun provideBrandModulesFetchErrorSubject(): PublishSubject<Unit> {
        return PublishSubject.create()
    }

    /**
     * Unscoped, so each injection gets a new PagedList and data source, but within one fragment
     * they all share the same error subject.
     */
    @Provides
    fun providePagedList(
        dataSource: BrandModulesDataSource,
        errorSubject: PublishSubject<Unit>
    ): PagedList<BrandModuleAdapterItem> {
        // PublishSubject only delivers to observers that are subscribed when onNext runs, so an
        // error raised before anyone subscribes is lost.
        return PagedList(
            dataSource,
            errorCallback = { errorSubject.onNext(Unit) }
        )
    }
}
