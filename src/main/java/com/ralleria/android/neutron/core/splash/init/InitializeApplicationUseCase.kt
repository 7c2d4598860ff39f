/*
 * The launch intent becomes a single Single that emits an OperationResult. A failed config load
 * becomes an Error and skips both the consent step and the user steps. Every other path yields the
 * InitializationInfo that navigation acts on. Whatever the value, the post-initialization steps
 * run with it before it is emitted, so they also see Error results. An error signalled by the
 * Single itself, rather than carried as an Error value, ends the chain before those steps.
 */
package com.ralleria.android.neutron.core.splash.init

import android.content.Intent
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.auth.usecase.GetAuthPickerDetailsUseCase
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.auth.usecase.check.AuthUsingIntentUseCase
import com.ralleria.android.neutron.core.splash.migration.MigrateVersionUseCase
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.ralleria.android.neutron.modulesapi.core.splash.init.InitializationErrorModel
import com.ralleria.android.neutron.modulesapi.domain.NeutronDomainModelUpdater
import com.ralleria.android.neutron.modulesapi.splash.SplashConfig
import com.ralleria.android.neutron.modulesapi.userprofiles.AuthSuiteEventsPublisher
import com.ralleria.android.neutron.reporting.management.integrationapi.gdpr.GdprConsentFlowRepository
import com.quadafen.util.OperationResult
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Success carries what navigation needs. Error names the stage that failed as an
 * InitializationErrorModel.
 */
private typealias InitializationResult = OperationResult<InitializationInfo, InitializationErrorModel>

/**
 * The app's start-up, in order: the version migrations (a failure is retried on the next start),
 * the country and app configuration, the consent notice where the flavour shows one, a sign-on link
 * the app was opened with, the deep link's content, and the access check (with the sign-in picker's
 * details for a user who may not watch); then the parts' post-initialization steps.
 */
class InitializeApplicationUseCase @Inject constructor(
    private val authCheckUseCase: Lazy<AuthCheckUseCase>,
    private val gdprConsentFlowRepository: GdprConsentFlowRepository,
    private val deeplinkInitializer: Lazy<DeeplinkInitializer>,
    private val domainModelUpdater: NeutronDomainModelUpdater,
    private val getAuthPickerDetailsUseCase: Lazy<GetAuthPickerDetailsUseCase>,
    private val migrateVersionUseCase: Lazy<MigrateVersionUseCase>,
    private val performPostInitializationUseCase: Lazy<PerformOnlySynchronousPostInitializationUseCase>,
    private val splashConfig: SplashConfig,
    private val authUsingIntentUseCase: Lazy<AuthUsingIntentUseCase>,
    private val authSuiteEventsPublisher: Lazy<AuthSuiteEventsPublisher>,
    private val deeplinkDataFactory: DeeplinkDataFactory
) {
    // The migration's result value is discarded and any error it signals is swallowed by
    // onErrorComplete, so the domain models load either way. For example, if loading returns
    // Error(ConfigFetchError), the first flatMap passes it straight through. Consent and the user
    // checks are skipped, but the post-initialization steps still run, and then that Error is
    // emitted.
    fun execute(initialIntent: Intent): Single<InitializationResult> =
        migrateVersionUseCase.get().execute().ignoreElement().onErrorComplete()
            .andThen(loadDomainModels())
            .flatMap { loaded ->
                if (loaded is OperationResult.Error) Single.just<InitializationResult>(loaded)
                else runConsentFlow().andThen(initializeUser(initialIntent))
            }
            .flatMap { result -> performPostInitializationUseCase.get().execute(result).toSingleDefault(result) }

    // A failing update is turned into a value instead of an error signal, so execute can branch on
    // it rather than having the stream terminate.
    private fun loadDomainModels(): Single<OperationResult<Unit, InitializationErrorModel>> =
        domainModelUpdater.updateDomainModels()
            .toSingleDefault<OperationResult<Unit, InitializationErrorModel>>(OperationResult.Success(Unit))
            .onErrorReturn { OperationResult.Error(InitializationErrorModel.ConfigFetchError(it)) }

    /** Asks for the consent flow and waits until the user has answered or skipped the notice. */
    private fun runConsentFlow(): Completable =
        if (!splashConfig.displayGdpr) Completable.complete()
        else Completable.defer {
            // The trigger is sent inside defer, that is, at subscription time, so merely
            // assembling the chain does not fire it. The completion subject is the Completable the
            // caller waits on before the user steps begin.
            gdprConsentFlowRepository.consentFlowTriggerSubject.onNext(Unit)
            gdprConsentFlowRepository.consentFlowCompletedSubject
        }

    // If the sign-on link use case yields an intent in its success data, that intent replaces the
    // launch intent for deep-link parsing. When the success data or its intent is null, the launch
    // intent is used. Event publishing starts once the access check has produced a result,
    // whichever result it is.
    private fun initializeUser(initialIntent: Intent): Single<InitializationResult> =
        authUsingIntentUseCase.get().execute(initialIntent)
            .map { result -> result.successData?.intent ?: initialIntent }
            .flatMap { intent -> deeplinkInitializer.get().getDeepLink(deeplinkDataFactory.create(intent)) }
            .flatMap { deeplinkData ->
                authCheckUseCase.get().execute().flatMap { result ->
                    authSuiteEventsPublisher.get().startPublishing()
                    // Both outcomes become values. A failed access check is emitted as an
                    // AuthStatusCheckError result instead of failing the Single.
                    when (result) {
                        is OperationResult.Success -> toInitializationInfo(result.data, deeplinkData)
                        is OperationResult.Error -> Single.just(authCheckError(result.errorData))
                    }
                }
            }

    // An authorized user needs no further call: the access method's creation time and provider
    // code are passed along. An unauthorized user first needs the sign-in picker's details.
    private fun toInitializationInfo(authCheckInfo: AuthCheckInfo, deeplinkData: DeeplinkData): Single<InitializationResult> =
        when (authCheckInfo) {
            is AuthCheckInfo.Authorized -> Single.just(
                OperationResult.Success(
                    InitializationInfo.Authorized(
                        deeplinkData,
                        InitializationInfo.AuthCheckData(authCheckInfo.contentAccessMethod.createdAt),
                        authCheckInfo.contentAccessMethod.providerCode
                    )
                )
            )
            is AuthCheckInfo.Unauthorized -> getAuthPickerDetailsUseCase.get().execute()
                .map<InitializationResult> {
                    OperationResult.Success(InitializationInfo.NotAuthorized(deeplinkData, authCheckInfo.authExpireState, it))
                }
                .onErrorReturn {
                    // If the picker-details call fails, the result is still a Success with null
                    // details, so the start-up continues without picker data rather than failing.
                    OperationResult.Success(InitializationInfo.NotAuthorized(deeplinkData, authCheckInfo.authExpireState, null))
                }
        }

    // Wrapping the error this way lets callers tell an access-check failure apart from a
    // config-fetch failure.
    private fun authCheckError(error: NetworkErrorModel): InitializationResult =
        OperationResult.Error(InitializationErrorModel.AuthStatusCheckError(error))
}
