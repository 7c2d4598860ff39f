package com.ralleria.android.neutron.auth.usecase

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import io.reactivex.Single

/** Loads what the sign-in picker shows, so it is ready when the picker opens. */
interface GetAuthPickerDetailsUseCase {
    fun execute(): Single<AuthPickerDetailsResult>
}
