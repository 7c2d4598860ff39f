/*
 * Builds the premium sign-in view model by hand, from the chain of auth repositories, use cases
 * and profile publisher, all backed by one SignInService, and drives the model as the screen
 * would. submit enters an e-mail and a password, presses submit, and then idles the main looper in
 * a polling loop until the test's condition holds. One test checks that a correct password
 * navigates on, with the auth check reporting an account sign-in and the profiles loaded. The
 * other checks that an unknown e-mail or a wrong password puts a message on the matching field
 * instead.
 */
package com.ralleria.android.neutron.account

import android.app.Application
import android.os.Looper
import android.text.SpannableStringBuilder
import androidx.test.core.app.ApplicationProvider
import com.quadafen.playplex.domain.model.RoadblockVisibilityPolicy
import com.ralleria.android.auth.account.ralleria.internal.RalleriaSocialOperationsImpl
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.initialization.model.AuthSuiteClientId
import com.ralleria.android.auth.api.toRx
import com.ralleria.android.auth.internal.AuthSuiteOperationsImpl
import com.ralleria.android.auth.internal.accessauthorization.repository.GroupAccessAuthorizationRepositoryImpl
import com.ralleria.android.auth.internal.accesssettings.repository.AccessFlowsRootsResultRepositoryImpl
import com.ralleria.android.auth.internal.accessstatus.repository.ContentAccessStatusRepositoryImpl
import com.ralleria.android.auth.internal.base.network.errors.NetworkErrorIdentifier
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverterImpl
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.ralleria.android.auth.internal.dropaccess.repository.DropContentAccessRepositoryImpl
import com.ralleria.android.auth.internal.edentoken.repository.EdenReportingTokenRepositoryImpl
import com.ralleria.android.auth.internal.mediatoken.repository.MediaTokenRepositoryImpl
import com.ralleria.android.auth.internal.streamconcurency.repository.StreamConcurrencyRepositoryImpl
import com.ralleria.android.auth.internal.subscription.repository.SubscriptionDetailsRepositoryImpl
import com.ralleria.android.neutron.account.premium.commons.internal.ui.signin.PremiumSignInViewModel
import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.SignInValidation
import com.ralleria.android.neutron.account.premium.internal.ui.account.validation.EmailValidator
import com.ralleria.android.neutron.account.signin.SignInNavDirection
import com.ralleria.android.neutron.auth.usecase.check.AccessAuthorizationStatusUseCase
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoRepositoryImpl
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.check.ContentAccessStatusUseCase
import com.ralleria.android.neutron.auth.usecase.signin.UserSignInErrorMapper
import com.ralleria.android.neutron.auth.usecase.signin.UserSignInUseCaseImpl
import com.ralleria.android.neutron.grownups.dagger.internal.error.ErrorUIConfigFactoryImpl
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig
import com.ralleria.android.neutron.modulesapi.roadblock.RoadblockType
import com.sybenia.android.neutron.account.profiles.internal.CurrentUserProfileSharedStatePublisherImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.signin.SignInService

/** E-mail sign-in from the premium sign-in screen's model, wired as the app binds it, against the sign-in stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountSignInTest {

    /**
     * Robolectric's application: its context feeds the auth-check info repository, and its
     * resources render the error texts.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The config's authGroup is passed to the service below, so the service and the auth-check use
     * cases share one group.
     */
    private val authConfig = AuthConfig(
        AuthSuiteClientId("neutron"), "kids",
        AuthRoadblockConfig(RoadblockVisibilityPolicy.NEVER, RoadblockType.SCREEN, false, false, true, false, false, false),
        LogoSchema.WHITE, LogoSchema.WHITE, LogoSchema.WHITE, LogoSchema.WHITE, false
    )
    /**
     * Every repository and both social-operation instances talk to this one service, so the
     * account that sign-in finds is the same one the auth check then sees.
     */
    private val service = SignInService(authConfig.authGroup)
    private val converter = NetworkErrorModelConverterImpl(NetworkErrorIdentifier())
    private val mapper = NetworkResultMapper(converter)
    /**
     * The eight repositories are combined into one operations object and converted with toRx for
     * the two auth-check use cases.
     */
    private val operations = AuthSuiteOperationsImpl(
        ContentAccessStatusRepositoryImpl(service, mapper), GroupAccessAuthorizationRepositoryImpl(service, mapper),
        DropContentAccessRepositoryImpl(service, mapper), MediaTokenRepositoryImpl(service, mapper),
        EdenReportingTokenRepositoryImpl(service, mapper), AccessFlowsRootsResultRepositoryImpl(service, mapper),
        SubscriptionDetailsRepositoryImpl(service, mapper), StreamConcurrencyRepositoryImpl(service, mapper)
    ).toRx()
    private val authCheck = AuthCheckUseCaseImpl(
        AccessAuthorizationStatusUseCase(operations, authConfig), ContentAccessStatusUseCase(operations, authConfig),
        AuthCheckInfoRepositoryImpl.create(app), AuthCheckInfoSharedStatePublisher()
    )
    /**
     * Holds the current profiles: the sign-in use case receives it, and the first test reads the
     * loaded profile from it.
     */
    private val profiles = CurrentUserProfileSharedStatePublisherImpl(RalleriaSocialOperationsImpl(service, converter))
    /**
     * The field-error LiveData get empty observers that keep them active, because LiveData derived
     * from other sources only update while observed.
     */
    private val viewModel = PremiumSignInViewModel(
        SignInValidation(EmailValidator()),
        UserSignInUseCaseImpl(RalleriaSocialOperationsImpl(service, converter), profiles, authCheck, UserSignInErrorMapper()),
        ErrorUIConfigFactoryImpl()
    ).apply { emailErrorMessage.observeForever { }; passwordErrorMessage.observeForever { } }

    private fun submit(email: String, password: String, done: () -> Boolean) {
        // The text is passed as an Editable, as it would come from the screen's text fields.
        viewModel.onEmailChanged(SpannableStringBuilder(email))
        viewModel.onPasswordChanged(SpannableStringBuilder(password))
        // Idled before submitting, so the entered values have been processed by the time the press
        // reads them.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.onSubmitPressed()
        // At most 3000 rounds of idling plus a 10 ms sleep, about 30 seconds, returning as soon as
        // done holds; if it never holds, the loop simply ends and the caller's assertions report
        // the failure.
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * Renders an IText with the app's resources; a null message gives null.
     */
    private fun text(message: com.sybenia.shared.android.util.text.IText?) = message?.get(app.resources)?.toString()

    @Test
    fun anAccountSignsInAndItsProfilesAreLoaded() {
        // The e-mail is typed with a capital first letter, so this sign-in also checks that letter
        // case in the address does not stop the match.
        submit("Parent@family.test", "Family-pass1") { viewModel.navEvent.value != null }

        // The cast fails the test if the navigation event is any other direction.
        val direction = viewModel.navEvent.value as SignInNavDirection.PostSignInScreen
        assertEquals(true, direction.authCheckInfo.isLoggedInWithRalleriaAccount)
        assertEquals("Parent", profiles.latestProfilesInfo.currentProfile?.customAttributes?.profileName)
    }

    @Test
    fun anUnknownEmailAndAWrongPasswordAreToldAtTheirFields() {
        // Waits until the e-mail field's message renders to non-empty text; orEmpty turns a
        // missing message into an empty one, so polling goes on.
        submit("nobody@family.test", "Family-pass1") { viewModel.emailErrorMessage.value?.let(::text).orEmpty().isNotEmpty() }
        assertEquals("There is no account with this email", text(viewModel.emailErrorMessage.value))

        // The second submit runs on the same view model after the first has failed, this time with
        // a known e-mail and a wrong password.
        submit("parent@family.test", "wrong-pass1") { viewModel.passwordErrorMessage.value?.let(::text).orEmpty().isNotEmpty() }
        assertEquals("The email or password is incorrect", text(viewModel.passwordErrorMessage.value))
        // Neither failure navigated or opened the generic sign-in error dialog; both were reported
        // only at the fields.
        assertNull(viewModel.navEvent.value)
        assertEquals(false, viewModel.signInErrorDialogVisible.value)
    }
}
