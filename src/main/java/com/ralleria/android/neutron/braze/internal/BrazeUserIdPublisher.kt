/*
 * Derives the Braze user id from the shared auth-check stream. The id is the profile id when
 * MULTIPLE_USER_PROFILES is enabled and the account id otherwise, and missing ids are dropped.
 * BrazeWrapper subscribes to the result and calls changeUser on each emission.
 */
package com.ralleria.android.neutron.braze.internal

import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import dagger.Lazy
import io.reactivex.Maybe
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Publishes the latest user id, emitting only when it changes.
 */
internal class BrazeUserIdPublisher @Inject constructor(
    authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher,
    private val featureFlagValueProvider: Lazy<FeatureFlagValueProvider>,
) {

    val latestUserIdObservable: Observable<String>

    init {
        latestUserIdObservable = authCheckInfoSharedStatePublisher.latestAuthCheckInfoObservable
            .flatMapMaybe { authChekInfo ->

                val userId = when {
                    // The flag is read again on every auth emission, so a flag change applies from
                    // the next auth update. Lazy delays creating the provider until the first
                    // emission.
                    featureFlagValueProvider.get().isEnabled(FeatureFlag.MULTIPLE_USER_PROFILES) -> authChekInfo.profileId
                    else -> authChekInfo.accountId
                }

                // A null id becomes an empty Maybe, so that update is skipped entirely.
                // distinctUntilChanged then compares against the last emitted id, so the ids A,
                // null, A produce a single A.
                userId?.let { Maybe.just(it) } ?: Maybe.empty()
            }
            .distinctUntilChanged()
    }
}
