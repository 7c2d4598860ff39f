/*
 * Checks that AuthCheckInfoRepositoryImpl keeps the latest auth check across instances made from
 * the same Context, so a second create() reads back what an earlier instance set. Each test writes
 * AuthCheckInfo values with set, then builds a fresh repository to act as a restart and checks
 * what it reports. The sign-in toast view model and the subscription-period use case then read
 * from that repository. Call order matters: set must come before the second create(). In the last
 * test the use case is built before the sign-in is set, which shows it reads the repository when
 * executed, not when built.
 */
package com.ralleria.android.neutron.auth

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralleria.android.auth.api.AuthSuiteOperations
import com.ralleria.android.auth.api.accessstatus.model.Cobranding
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.base.model.StoreType
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsStatus
import com.ralleria.android.neutron.auth.ui.internal.toast.SuccessfulAuthMessageViewModelImpl
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoRepositoryImpl
import com.ralleria.android.neutron.auth.usecase.user.GetUserSubscriptionPeriodUseCaseImpl
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.Instant
import org.threeten.bp.Period
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class AuthCheckInfoStorageTest {

    /**
     * Robolectric gives each test a fresh application, so the stored check starts empty in every
     * test, which the first test's opening assertion relies on.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * An authorized check through a TV-provider (Mvpd) access method whose Cobranding carries the
     * name "Cable Co", the name the toast is expected to show; "account-1" is the id later passed
     * to wasAccountEverAuthorized.
     */
    private val providerSignIn = AuthCheckInfo.Authorized(
        deviceId = "device-1",
        profileId = null,
        isLoggedInWithRalleriaAccount = false,
        accountId = "account-1",
        contentAccessMethod = ContentAccessMethod.Mvpd(
            "method-1", "cable-co", setOf("kids"), true, Instant.ofEpochSecond(1_000), "user-1",
            Cobranding("Cable Co", "https://logo")
        ),
        checkedAt = Instant.ofEpochSecond(2_000),
        subscriptionDetails = null,
        promoCodeDetails = null
    )

    @Test
    fun `the last access check survives an app restart and names the provider in the sign-in toast`() {
        val beforeRestart = AuthCheckInfoRepositoryImpl.create(context)
        // Nothing stored yet, so the repository must not report an authorized check.
        assertFalse(beforeRestart.isLatestAuthCheckInfoAuthorized())
        beforeRestart.set(providerSignIn)

        // A second repository from the same context can only see providerSignIn if set wrote it
        // somewhere that create reads back.
        val afterRestart = AuthCheckInfoRepositoryImpl.create(context)
        assertEquals(providerSignIn, afterRestart.latestAuthCheckInfo)
        assertTrue(afterRestart.isLatestAuthCheckInfoAuthorized())
        assertTrue(afterRestart.wasAccountEverAuthorized("account-1"))

        // The toast reads its provider name from the repository it is given, here the restarted
        // one, when a SuccessfulSignIn arrives.
        val toast = SuccessfulAuthMessageViewModelImpl(afterRestart)
        toast.onSuccessfulSignInReceived(SuccessfulSignIn())
        // message holds an IText, resolved against the app's resources to compare the final
        // string.
        assertEquals("You're signed in with Cable Co", toast.message.value!!.get(context.resources).toString())
    }

    @Test
    fun `a signed-out check replaces a signed-in one and the toast names no provider`() {
        val repository = AuthCheckInfoRepositoryImpl.create(context)
        repository.set(providerSignIn)
        // The unauthorized check for the same account overwrites the authorized one as the latest.
        repository.set(
            AuthCheckInfo.Unauthorized(
                deviceId = "device-1", profileId = null, isLoggedInWithRalleriaAccount = false,
                contentAccessMethod = null, accountId = "account-1", checkedAt = null,
                cobranding = null, subscriptionDetails = null, promoCodeDetails = null
            )
        )

        val afterRestart = AuthCheckInfoRepositoryImpl.create(context)
        assertFalse(afterRestart.isLatestAuthCheckInfoAuthorized())
        assertTrue(afterRestart.latestAuthCheckInfo is AuthCheckInfo.Unauthorized)
        // The latest check is now unauthorized, yet the account still counts as once authorized,
        // so that record outlives a later signed-out check.
        assertTrue(afterRestart.wasAccountEverAuthorized("account-1"))

        val toast = SuccessfulAuthMessageViewModelImpl(afterRestart)
        toast.onSuccessfulSignInReceived(SuccessfulSignIn())
        // With no access method on the latest check, the message carries no provider name.
        assertEquals("You're signed in", toast.message.value!!.get(context.resources).toString())
    }

    @Test
    fun `the subscription period is asked for with the access method of a sign-in made after the use case was built`() {
        val repository = AuthCheckInfoRepositoryImpl.create(context)
        val askedFor = mutableListOf<Any?>()
        // A dynamic proxy implements every AuthSuiteOperations method with one handler: it records
        // the call's first argument and answers with a successful response whose period string is
        // "P1M".
        val operations = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthSuiteOperations::class.java)) { _, _, args ->
            askedFor += args[0]
            Single.just(SubscriptionDetailsResponse(
                "monthly", SubscriptionDetailsStatus.ACTIVE, StoreType.GOOGLE_PLAY, Instant.ofEpochSecond(3_000), "P1M",
                null, null, false, true, null, null
            ).toOperationSuccess())
        } as AuthSuiteOperations
        // The use case is built while the repository still holds nothing; the sign-in is only set
        // on the next line.
        val useCase = GetUserSubscriptionPeriodUseCaseImpl(operations, repository)
        repository.set(providerSignIn)

        // "P1M" from the response comes back parsed as a one-month Period.
        assertEquals(Period.ofMonths(1), useCase.execute().blockingGet().successData)
        // Exactly one call was made, and its argument was the access method of the check set after
        // the use case was built.
        assertEquals(listOf(providerSignIn.contentAccessMethod), askedFor)
    }
}
