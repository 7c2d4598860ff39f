package com.ralleria.android.neutron.modulesapi.auth.usecase

/** What the sign-in picker was opened with, handed on to the roadblock and picker screens. */
class AuthPickerDetailsResult
