package com.ralleria.android.neutron.modulesapi.auth.usecase

import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Tells whether a content item shows the lock: it needs a TV-provider sign-in and the latest
 * access check did not authorize the user.
 */
class ShouldDisplayLockUseCase @Inject constructor(
    private val authCheckInfoRepository: AuthCheckInfoRepository
) {
    fun execute(coreModel: CoreModel?): Observable<Boolean> = Observable.fromCallable {
        coreModel.isAuthRequired() && !authCheckInfoRepository.isLatestAuthCheckInfoAuthorized()
    }

    private fun CoreModel?.isAuthRequired(): Boolean = when (this) {
        is SeriesItem -> isAuthRequired
        is Episode -> isAuthRequired
        is Clip -> isAuthRequired
        else -> false
    }
}
