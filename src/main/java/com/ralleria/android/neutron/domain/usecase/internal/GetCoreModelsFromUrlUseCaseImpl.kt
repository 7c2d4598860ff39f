/*
 * Loads the items of a universal feed at an endpoint and always yields a list, never an error. A
 * blank endpoint empties the Maybe, so flatMapSingle signals NoSuchElementException, which
 * onErrorRecover then turns into an empty list.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetCoreModelsFromUrlUseCase
import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

internal class GetCoreModelsFromUrlUseCaseImpl @Inject constructor(
    private val repository: Repository
) : GetCoreModelsFromUrlUseCase {
    override fun execute(endpoint: String): Single<List<CoreModel>> {
        return Single.fromCallable { endpoint }
            .filter { it.isNotBlank() }
            .flatMapSingle { repository.getUniversalItemsFeed(endpoint) }
            .map { it.items }
            .onErrorRecover()
    }

    private fun Single<List<CoreModel>>.onErrorRecover(): Single<List<CoreModel>> {
        // Every error, including repository failures, is logged through Timber and replaced by an
        // empty list.
        return this.onErrorResumeNext {
            Timber.e(it)
            Single.just(emptyList())
        }
    }
}
