package com.ralleria.android.neutron.modulesapi.core

/** The language the app shows its texts in (a language tag). */
interface AppLanguageProvider {
    val appLanguage: String
}
