/*
 * Decides for a content item whether playback needs authorization, is blocked right now, needs
 * sign-in or needs a parental PIN. The item's own auth flag, read by model type, is combined with
 * the latest stored auth check result. The sign-in check also requires the ACCOUNT_ONLY auth type.
 */
package com.ralleria.android.neutron.grownups.contentblocks.internal

import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthType
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthTypeUseCase
import com.ralleria.android.neutron.modulesapi.contentblocks.PlayabilityProvider
import com.quadafen.playplex.domain.AuthItem
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.pinRequired
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

class PlayabilityProviderImpl @Inject constructor(
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val authTypeUseCase: AuthTypeUseCase
) : PlayabilityProvider {

    override fun needsAuthForPlayback(item: CoreModel): Boolean {
        // A SeriesItem counts only when it is a movie or event, so a plain series with
        // isAuthRequired true gives false; every other model type gives false.
        return when (item) {
            is AuthItem -> item.isAuthRequired
            is SeriesItem -> (item.isMovie() || item.isEvent()) && item.isAuthRequired
            else -> false
        }
    }

    override fun isBlockedFromPlayback(item: CoreModel): Boolean {
        // Short-circuits, so the repository is queried only for items that need auth.
        return needsAuthForPlayback(item) && !authCheckInfoRepository.isLatestAuthCheckInfoAuthorized()
    }

    override fun needsSignInForPlayback(item: CoreModel): Boolean {
        // Unlike needsAuthForPlayback, any SeriesItem counts here whatever its kind.
        val isAuthRequired = when (item) {
            is AuthItem -> item.isAuthRequired
            is SeriesItem -> item.isAuthRequired
            else -> false
        }
        return authTypeUseCase.execute() == AuthType.ACCOUNT_ONLY && !authCheckInfoRepository.isLatestAuthCheckInfoAuthorized() && isAuthRequired
    }

    override fun needsParentalPin(item: CoreModel): Boolean {
        // Both the PARENTAL_PIN flag and the item's pinRequired must be true.
        return featureFlagValueProvider.isEnabled(FeatureFlag.PARENTAL_PIN) && item.pinRequired
    }
}
