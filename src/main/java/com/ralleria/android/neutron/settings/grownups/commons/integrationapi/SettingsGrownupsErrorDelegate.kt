package com.ralleria.android.neutron.settings.grownups.commons.integrationapi

import javax.inject.Qualifier

/** The error dialog shared by the grown-ups settings' provider section and its delegates. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SettingsGrownupsErrorDelegate
