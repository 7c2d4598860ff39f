/*
 * Exercises the cached policy repository, and the use cases built on it, against an in-process API
 * proxy that records each requested URL and can be switched off. Requests go from getPolicy
 * through the repository to the proxy, and fetched documents are written under the app's files
 * directory. The RxJava IO scheduler is redirected to the calling thread, so blockingGet sees
 * finished work. The proxy and the tests share feedUp and feedRequests, and the tests read
 * feedRequests to tell storage reads from feed reads.
 */
package com.sybenia.android.neutron.legal

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.quadafen.playplex.data.API
import com.quadafen.playplex.data.model.PolicyModelAPI
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyInfo
import com.quadafen.playplex.domain.model.PolicyType
import com.ralleria.android.neutron.commons.utils.FileWrapper
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.settings.CachingPolicyStrategy
import com.sybenia.android.neutron.legal.dagger.LegalModule
import com.sybenia.android.neutron.legal.repository.CachedPolicyRepositoryImpl
import com.sybenia.android.neutron.legal.usecase.GetAvailablePoliciesUseCaseImpl
import com.sybenia.android.neutron.legal.usecase.GetPolicyUseCaseImpl
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The legal documents: read from the feed, kept for offline reading, listed for the BALA screen. */
@RunWith(RobolectricTestRunner::class)
class LegalPoliciesTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Every URL the proxy was asked for, in order; asserting its exact contents shows which calls
     * reached the feed.
     */
    private val feedRequests = mutableListOf<String>()
    private var feedUp = true

    /** The feed: answers a document's URL with the document, or fails while it is down. */
    private val api = Proxy.newProxyInstance(API::class.java.classLoader, arrayOf(API::class.java)) { _, method, args ->
        check(method.name == "getPolicy")
        // The first argument is the document URL, and the answered document echoes it back; the
        // first test expects the stored mgid to be that URL's last path segment.
        val url = args[0] as String
        feedRequests += url
        if (feedUp) Observable.just(PolicyModelAPI(PolicyModelAPI.PolicyDataAPI(title = "Terms", text = "Be kind.", url = url)))
        else Observable.error(IllegalStateException("feed down"))
    } as API

    private val configuration = object : ReferenceHolder<AppConfiguration> {
        // Only the terms of service URL is configured, so other policy types have no URL to fetch.
        override fun get() = AppConfiguration(policyInfo = PolicyInfo(termsOfServiceUrl = "https://feed/policy/terms-of-service"))
    }

    private val repository = CachedPolicyRepositoryImpl(
        api, configuration, context, LegalModule.provideEntityFlattenerFactory(), FileWrapper.Factory()
    )

    /**
     * IO work runs on the trampoline scheduler, synchronously on the caller, so each blockingGet
     * returns only after the repository has written its file.
     */
    @Before
    fun ioOnCaller() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun reset() {
        // Removing the scheduler hook and the stored documents means the next test starts with an
        // empty store.
        RxJavaPlugins.reset()
        context.filesDir.resolve("policies").deleteRecursively()
    }

    @Test
    fun aStoredDocumentIsReadWithoutTheFeedUnderItsUrlsMgid() {
        // REFRESH_CACHE fetches from the feed and stores the result; the feed is then turned off,
        // so the next read can succeed only from storage.
        repository.getPolicy(PolicyType.TERMS_CONDITIONS, CachingPolicyStrategy.REFRESH_CACHE).blockingGet()
        feedUp = false
        val stored = repository.getPolicy(PolicyType.TERMS_CONDITIONS, CachingPolicyStrategy.READ_CACHE_WITH_FALLBACK).blockingGet()
        // A single request shows that READ_CACHE_WITH_FALLBACK did not call the feed.
        assertEquals(listOf("https://feed/policy/terms-of-service"), feedRequests)
        assertEquals("Be kind.", stored.text)
        assertEquals("terms-of-service", stored.mgid)
    }

    @Test
    fun withNothingStoredTheFeedIsAskedAndADocumentWithoutUrlIsNone() {
        // Nothing is stored, so the fallback asks the feed once.
        assertEquals("Terms", repository.getPolicy(PolicyType.TERMS_CONDITIONS, CachingPolicyStrategy.READ_CACHE_WITH_FALLBACK).blockingGet().title)
        // The privacy policy has no configured URL, so it comes back as Policy.NONE and the feed
        // sees no second request.
        assertEquals(Policy.NONE, repository.getPolicy(PolicyType.PRIVACY_POLICY, CachingPolicyStrategy.SKIP_CACHE).blockingGet())
        assertEquals(1, feedRequests.size)
    }

    @Test
    fun theBalaListKeepsTheDocumentsThatExistThenTheThirdPartyNotice() {
        // Privacy and cookie policies have no URL and are dropped; the use case puts
        // THIRD_PARTY_SOFTWARE after the documents that exist.
        val policies = GetAvailablePoliciesUseCaseImpl(GetPolicyUseCaseImpl(repository), context.resources)
            .execute(listOf(PolicyType.PRIVACY_POLICY, PolicyType.TERMS_CONDITIONS, PolicyType.COOKIE_PRIVACY_POLICY))
            .blockingGet()
        assertEquals(listOf(PolicyType.TERMS_CONDITIONS, PolicyType.THIRD_PARTY_SOFTWARE), policies.map { it.first })
    }
}
