/*
 * Loads a legal policy either from the network or from a text file per policy type under the app's
 * files directory, depending on the caching strategy passed in. getPolicy takes the URL from the
 * current app configuration and derives the mgid from it. It then fetches the policy, fetches and
 * saves it, or reads the file and falls back to the network. Files hold the Policy serialized by
 * entityFlattener. Both network and file work are subscribed on the io scheduler.
 */
package com.sybenia.android.neutron.legal.repository

import android.content.Context
import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import com.ralleria.android.neutron.commons.utils.FileWrapper
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.settings.CachingPolicyStrategy
import com.quadafen.playplex.data.API
import com.quadafen.playplex.domain.mapper.PolicyMapper
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyInfo
import com.quadafen.playplex.domain.model.PolicyType
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

class CachedPolicyRepositoryImpl @Inject constructor(
    private val api: API,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    @ApplicationContext context: Context,
    entityFlattenerFactory: EntityFlattener.Factory,
    private val fileFactory: FileWrapper.Factory,
) : CachedPolicyRepository {
    /**
     * Lazy, so filesDir is only resolved on the first file read or write.
     */
    private val pathDir by lazy { createPathDir(context) }
    private val entityFlattener = entityFlattenerFactory.create(Policy::class)

    override fun getPolicy(
        policyType: PolicyType,
        strategy: CachingPolicyStrategy
    ): Single<Policy> {
        // An empty URL means the type is not configured, and NONE is returned with no request.
        // Types the mapper rejects throw here, synchronously, not as a Single error.
        val policyUrl = PolicyInfoToUrlMapper.map(appConfigurationHolder.get().policyInfo, policyType)
            .takeIf { it.isNotEmpty() } ?: return Single.just(Policy.NONE)
        val mgid = PolicyInfo.getMgid(policyUrl)
        return when(strategy) {
            CachingPolicyStrategy.SKIP_CACHE -> fetchPolicy(policyUrl, mgid)
            CachingPolicyStrategy.REFRESH_CACHE -> fetchPolicy(policyUrl, mgid)
                .doAfterSuccess { saveToFile(policyType.name, it) }
            CachingPolicyStrategy.READ_CACHE_WITH_FALLBACK -> readFromFile(policyType.name, mgid)
                .onErrorResumeNext { fetchPolicy(policyUrl, mgid) }
        }

    }

    private fun createPathDir(context: Context) = File("${context.filesDir.absolutePath}/policies")

    private fun fetchPolicy(endpoint: String, mgId: String): Single<Policy> = api.getPolicy(endpoint)
        .map { PolicyMapper.map(it, mgId) }
        .singleOrError()
        .subscribeOn(Schedulers.io())

    private fun readFromFile(fileName: String, mgId: String): Single<Policy> =
        Single.fromCallable {
            fileFactory.getFile(pathDir, fileName)
                .readText()
                .let(entityFlattener::fromString)
                .also { policy -> policy.mgid = mgId }
        }
            .subscribeOn(Schedulers.io())

    /**
     * The file is named after the enum constant, so each policy type has one file that every save
     * replaces.
     */
    private fun saveToFile(fileName: String, policy: Policy) {
        val file = fileFactory.getFile(pathDir, fileName)
        file.writeText(entityFlattener.toString(policy))
    }
}
