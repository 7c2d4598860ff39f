package com.ralleria.android.neutron.downloadstrategies

import com.ralleria.android.neutron.downloadstrategies.db.DownloadItemDao
import com.ralleria.android.neutron.modulesapi.downloadstrategies.Download
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** Loads the stored downloads as download objects. */
interface GetAllDownloadsUseCase {
    fun execute(): Single<List<Download<*>>>
}

/**
 * Restores each stored download with the restorer that handles its type; one that no restorer
 * handles, or that fails to restore, is left out.
 */
class GetAllDownloadsUseCaseImpl @Inject constructor(
    private val downloadItemDao: DownloadItemDao,
    private val downloadRestorers: @JvmSuppressWildcards Set<DownloadRestorer<*>>
) : GetAllDownloadsUseCase {

    override fun execute(): Single<List<Download<*>>> =
        Single.fromCallable { downloadItemDao.getAll() }
            .subscribeOn(Schedulers.io())
            .flatMapObservable { Observable.fromIterable(it) }
            .concatMapMaybe { entity ->
                downloadRestorers.firstOrNull { it.canRestore(entity.downloadType) }
                    ?.restore(entity)
                    ?.map { it as Download<*> }
                    ?.onErrorComplete()
                    ?: Maybe.empty()
            }
            .toList()
}
