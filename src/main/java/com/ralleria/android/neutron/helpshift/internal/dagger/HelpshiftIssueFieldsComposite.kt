package com.ralleria.android.neutron.helpshift.internal.dagger

import javax.inject.Qualifier

/** The issue fields provider that joins every part's [com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftIssueFieldsProvider]. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HelpshiftIssueFieldsComposite
