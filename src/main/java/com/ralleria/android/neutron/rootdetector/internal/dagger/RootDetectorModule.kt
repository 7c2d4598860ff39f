/*
 * Registers the root detector in Hilt's singleton component. One RootedDeviceOverlayPresenter is
 * built and entered in two multibound sets: directly as a post-initialization step, and as an
 * app-scope initializer through a small adapter. Both start paths therefore reach the same object
 * and share its state.
 */
package com.ralleria.android.neutron.rootdetector.internal.dagger

import android.app.Application
import com.ralleria.android.json.JsonParser
import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import com.ralleria.android.neutron.modulesapi.rootdetector.IntegrityCheckConfig
import com.ralleria.android.neutron.modulesapi.rootdetector.RootChecker
import com.ralleria.android.neutron.rootdetector.internal.RootCheckerImpl
import com.ralleria.android.neutron.rootdetector.internal.RootedDeviceOverlayPresenter
import com.ralleria.android.neutron.rootdetector.internal.RootedDeviceOverlayPresenterImpl
import com.ralleria.android.neutron.rootdetector.internal.dialog.RootedDeviceDialogNavigator
import com.ralleria.android.neutron.rootdetector.internal.integrity.IntegrityCheckResult
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

/**
 * The root check: the checker, and the overlay presenter that the application starts on create
 * and that runs after the start-up initialization.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class RootDetectorModule {

    @Binds
    abstract fun bindRootChecker(impl: RootCheckerImpl): RootChecker

    @Binds
    @IntoSet
    abstract fun bindOverlayPostInitializationStep(presenter: RootedDeviceOverlayPresenter): PostInitializationStep

    companion object {
        @Provides
        @Singleton
        fun provideRootedDeviceOverlayPresenter(
            application: Application,
            rootChecker: RootChecker,
            dialogNavigator: RootedDeviceDialogNavigator
        ): RootedDeviceOverlayPresenter = RootedDeviceOverlayPresenterImpl(application, rootChecker, dialogNavigator)

        /**
         * The adapter's initialize() only forwards to initInApplicationOnCreate(), so the
         * presenter joins the initializers without implementing AppScopeInitializer itself.
         */
        @Provides
        @IntoSet
        fun provideOverlayInitializer(presenter: RootedDeviceOverlayPresenter): AppScopeInitializer =
            object : AppScopeInitializer {
                override fun initialize() = presenter.initInApplicationOnCreate()
            }

        /**
         * Unscoped, so each injection gets a new parser typed to IntegrityCheckResult.
         */
        @Provides
        fun provideIntegrityResultParser(): JsonParser<IntegrityCheckResult> = JsonParser(IntegrityCheckResult::class.java)

        /** The flavour holds no integrity keys: the verdict cannot be opened and counts as not rooted. */
        @Provides
        fun provideIntegrityCheckConfig(): IntegrityCheckConfig = object : IntegrityCheckConfig {
            override val decryptionKey: String? = null
            override val verificationKey: String? = null
        }
    }
}
