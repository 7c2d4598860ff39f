package com.ralleria.android.neutron.core.common

import android.content.res.Resources
import com.ralleria.android.neutron.core.R
import com.ralleria.android.neutron.modulesapi.core.AppLanguageProvider
import javax.inject.Inject

/** The language tag of the app's resources in use. */
class AppLanguageProviderImpl @Inject constructor(private val resources: Resources) : AppLanguageProvider {
    override val appLanguage: String
        get() = resources.getString(R.string.core_language_tag)
}
