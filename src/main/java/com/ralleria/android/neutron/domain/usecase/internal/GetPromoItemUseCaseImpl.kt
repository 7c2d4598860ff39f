package com.ralleria.android.neutron.domain.usecase.internal

import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.Promo
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPromoItemUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Single
import javax.inject.Inject

/** Fetches the promo of a spotlight module from the module's data source, with its editorial item. */
internal class GetPromoItemUseCaseImpl @Inject constructor(
    private val repository: StaticEndpointRepository
) : GetPromoItemUseCase {
    override fun execute(url: String?): Single<Promo> =
        if (url.isNullOrBlank()) {
            Single.error(IllegalArgumentException("The module has no promo data source"))
        } else {
            repository.getPromoListItem(url)
        }
}

/** Binds the promo fetch of the spotlight modules. */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class GetPromoItemUseCaseModule {
    @Binds
    abstract fun bindGetPromoItemUseCase(impl: GetPromoItemUseCaseImpl): GetPromoItemUseCase
}
