/*
 * Splash screen that inflates a data-bound layout backed by SplashViewModel and turns view model
 * events into navigation. A finished-initialization event goes to the injected
 * InitialNavigationController, and a winback event goes to the AuthUiNavigator. When GDPR consent
 * management becomes ready, the consent flow is started and its subscription is held until
 * onDestroy. getIntent is overridden so the activity always reads its launch data through the
 * saved-state argument mechanism.
 */
package com.ralleria.android.neutron.core.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.savedstate.hasSavedStateBundle
import com.ralleria.android.neutron.commons.dagger.savedstate.withArgument
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorOverlayRecoverable
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorOverlayRecoverableHolder
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.core.ui.R
import com.ralleria.android.neutron.core.ui.databinding.ActivitySplashBinding
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigator
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.modulesapi.common.InitialNavigationController
import com.ralleria.android.neutron.modulesapi.core.SplashLayoutConfig
import com.ralleria.android.neutron.reporting.management.integrationapi.gdpr.GdprConsentFlowViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity(), FlavorUiConfigurable, ErrorOverlayRecoverableHolder {
    /**
     * The viewModels delegates scope both view models to this activity, so they survive
     * configuration changes.
     */
    private val viewModel by viewModels<SplashViewModel>()
    private val gdprViewModel by viewModels<GdprConsentFlowViewModel>()

    @WithActivity
    @Inject
    lateinit var authUiNavigator: AuthUiNavigator

    @Inject
    lateinit var navigationController: InitialNavigationController

    @Inject
    @SplashErrorDelegate
    lateinit var errorViewModel: ErrorViewModelDelegate

    @Inject
    lateinit var splashLayoutConfig: SplashLayoutConfig

    private val disposables = CompositeDisposable()

    override val statusBarColorId = android.R.color.transparent
    /**
     * This is lazy because splashLayoutConfig is only injected during onCreate, and reading it at
     * construction would throw UninitializedPropertyAccessException.
     */
    override val isRespectingOrientationConfig by lazy {
        splashLayoutConfig.isRespectingOrientationConfig
    }

    override fun getErrorOverlayRecoverable(): ErrorOverlayRecoverable = errorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as? OnCreateEnteredListener)?.onSplashCreateEntered()

        // Hilt injects the lateinit fields inside this call, so none of them may be used above it.
        super.onCreate(savedInstanceState)

        val binding: ActivitySplashBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_splash)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this

        // Each non-null ready emission starts a consent flow, and its Disposable is collected so
        // onDestroy can stop it.
        observeNonNull(gdprViewModel.onConsentManagementReady) { management ->
            disposables += management.startConsentFlow(this)
        }

        // The method reference is bound to the injected controller at this point, which works
        // because injection has already run.
        observeNonNull(viewModel.initializationFinishedEvent, navigationController::handleInitializationFinished)

        observeNonNull(viewModel.showWinbackSubscriptionEvent, authUiNavigator::showWinbackSubscriptionScreen)
    }

    // Wraps the launch intent into a saved-state argument unless it already carries one
    override fun getIntent(): Intent {
        val intent = super.getIntent() ?: Intent()
        // An intent that already has a saved-state bundle is returned unchanged. Otherwise a new
        // Intent carries the original one inside SplashActivityArguments.
        return if (intent.hasSavedStateBundle()) intent
        else Intent().withArgument(SplashActivityArguments(intent))
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every consent-flow subscription still running so none outlive the
        // activity.
        disposables.clear()
    }

    /**
     * Implemented by the Application to learn when the splash onCreate starts.
     */
    interface OnCreateEnteredListener {
        fun onSplashCreateEntered()
    }
}
