/*
 * Tells Hilt which classes of this module supply the singleton-wide page view reporter and page
 * name builder.
 */
package com.ralleria.android.neutron.bento.internal.dagger

import com.ralleria.android.neutron.bento.internal.PageViewReporterImpl
import com.ralleria.android.neutron.bento.internal.reportbuilders.PageNameBuilderImpl
import com.ralleria.android.neutron.modulesapi.bento.reportbuilders.PageNameBuilder
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Binds the app's page view reporter and its page names. */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class PageViewReporterModule {
    /**
     * Callers of PageViewReporter receive PageViewReporterImpl.
     */
    @Binds
    abstract fun bindPageViewReporter(impl: PageViewReporterImpl): PageViewReporter

    /**
     * Callers of PageNameBuilder receive PageNameBuilderImpl.
     */
    @Binds
    abstract fun bindPageNameBuilder(impl: PageNameBuilderImpl): PageNameBuilder
}
