package com.ralleria.android.neutron.auth.usecase

import com.ralleria.android.neutron.auth.usecase.providers.GetTopMvpdsDetailsUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import io.reactivex.Single
import javax.inject.Inject

/**
 * Loads the picker's top providers ahead of the picker; the picker is opened either way, so a
 * failed load still yields a result.
 */
class GetAuthPickerDetailsUseCaseImpl @Inject constructor(
    private val getTopMvpdsDetailsUseCase: GetTopMvpdsDetailsUseCase
) : GetAuthPickerDetailsUseCase {

    override fun execute(): Single<AuthPickerDetailsResult> =
        getTopMvpdsDetailsUseCase.execute()
            .map { AuthPickerDetailsResult() }
            .onErrorReturn { AuthPickerDetailsResult() }
}
