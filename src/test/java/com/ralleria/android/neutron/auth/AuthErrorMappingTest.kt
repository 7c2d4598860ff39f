/*
 * Checks that the sign-in and sign-up error mappers turn backend failures into form errors. Each
 * case wraps a backend Code in a ServerResponse through server() and passes it to mapError.
 * assertSame shows that the mapped codes return shared singleton errors, not new instances. Codes
 * that no mapper handles, and connection failures, come back as something other than a
 * GenericValidationError.
 */
package com.ralleria.android.neutron.auth

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError.Code
import com.ralleria.android.neutron.auth.usecase.commons.ErrorDisplayStrategyType
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.GenericValidationError
import com.ralleria.android.neutron.auth.usecase.signin.SignInError
import com.ralleria.android.neutron.auth.usecase.signin.UserSignInErrorMapper
import com.ralleria.android.neutron.auth.usecase.signup.error.SignUpError
import com.ralleria.android.neutron.auth.usecase.signup.error.UserSignUpErrorMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthErrorMappingTest {

    /**
     * Resources used to resolve the errors' IText messages into strings.
     */
    private val resources = ApplicationProvider.getApplicationContext<Context>().resources
    private fun server(code: Code) = NetworkErrorModel.ServerResponse(code)

    @Test
    fun `sign-in errors become the form's field errors and messages`() {
        val mapper = UserSignInErrorMapper()

        // The cast to GenericValidationError gives access to the field states and message checked
        // below.
        val wrongPassword = mapper.mapError(server(Code.AUTHENTICATION_FAILED)) as GenericValidationError
        assertSame(SignInError.IncorrectCredentialsError, wrongPassword)
        // getValue throws if the map has no PASSWORD key, so this asserts both that the key is
        // present and that the field is marked invalid.
        assertFalse(wrongPassword.fieldValidationStates.getValue(FieldType.PASSWORD))
        assertEquals("Your email or password is incorrect.", wrongPassword.resource.get(resources).toString())

        assertSame(SignInError.AccountDoesNotExistsError, mapper.mapError(server(Code.NOT_FOUND)))
        assertSame(SignInError.AlreadyLoggedInError, mapper.mapError(server(Code.INVALID_REQUEST)))
        assertSame(SignInError.DeviceLimitReached, mapper.mapError(server(Code.DEVICE_LIMIT_REACHED)))
        val unsupported = mapper.mapError(server(Code.UNSUPPORTED_PROVIDER)) as GenericValidationError
        // This code still yields a validation error, but one marked to show nothing.
        assertEquals(ErrorDisplayStrategyType.DISPLAY_NONE, unsupported.displayStrategyType)
    }

    @Test
    fun `sign-up errors map by code and anything else falls back to a generic error`() {
        val mapper = UserSignUpErrorMapper()

        assertSame(SignUpError.AccountAlreadyExistsError, mapper.mapError(server(Code.DUPLICATED)))
        assertSame(SignUpError.InvalidEmailDomainError, mapper.mapError(server(Code.INVALID_EMAIL_DOMAIN)))
        // A password-format code has no dedicated sign-up error and falls back to the generic one.
        assertSame(SignUpError.GenericSignUpError, mapper.mapError(server(Code.INVALID_PASSWORD_FORMAT)))

        // A server code that neither mapper handles and a connection failure: for both, each
        // mapper returns some other error type.
        for (other in listOf(server(Code.UNAVAILABLE), NetworkErrorModel.Connection)) {
            val error = mapper.mapError(other)
            assertFalse(error is GenericValidationError)
            assertFalse(UserSignInErrorMapper().mapError(other) is GenericValidationError)
        }
    }
}
