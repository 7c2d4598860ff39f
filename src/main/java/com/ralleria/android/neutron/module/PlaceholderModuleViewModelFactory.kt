/*
 * Provides a ModuleViewModelFactory subclass that the javax.inject container can build. Its
 * injected constructor collects the repositories, pagination config, item factory, shared view
 * pool, nav id updater, use case and session reader and writer, and passes them all to the
 * ModuleViewModelFactory constructor.
 */
package com.ralleria.android.neutron.module

import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewAdapter
import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.contentblocks.ui.RowUiAttributes
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetFirstEpisodeUseCase
import com.ralleria.android.neutron.modulesapi.moduleui.ModuleItemFactory
import com.ralleria.android.neutron.moduleui.ModuleViewModelFactory
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.VideoSessionRepositoryWriter
import javax.inject.Inject

/**
 * navIdParamUpdater is eighth here but goes last to the superclass, after getFirstEpisodeUseCase.
 * Any change to the arguments must follow the superclass's parameter order, not this list's.
 */
class PlaceholderModuleViewModelFactory @Inject constructor(
    repository: StaticEndpointRepository,
    paginationConfigProvider: NeutronPaginationConfigProvider,
    moduleItemFactory: ModuleItemFactory,
    recycledViewPool: RecyclerView.RecycledViewPool,
    navIdParamUpdater: NavIdParamUpdater,
    sessionRepoReader: VideoSessionRepository,
    sessionRepoWriter: VideoSessionRepositoryWriter,
    getFirstEpisodeUseCase: GetFirstEpisodeUseCase,
) : ModuleViewModelFactory(repository, paginationConfigProvider, moduleItemFactory, recycledViewPool, sessionRepoReader, sessionRepoWriter, getFirstEpisodeUseCase, navIdParamUpdater) {

    override val areContentsTheSame: (BindableAdapterItem, BindableAdapterItem, Int, Int) -> Boolean
        get() = TODO("Not yet implemented")

    override val adapterFactory: (Module) -> ((BindingRecyclerViewAdapter.Builder<BindableAdapterItem>) -> BindingRecyclerViewAdapter<BindableAdapterItem>?)
        get() = TODO("Not yet implemented")

    override val rowUiAttributesFactory: (Module) -> RowUiAttributes
        get() = TODO("Not yet implemented")
}
