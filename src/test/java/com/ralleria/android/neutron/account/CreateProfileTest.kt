/*
 * Drives the create-profile view model as the screen would, against a SignInService reached
 * through the social operations and the shared profile publisher. type enters a name and waits
 * until the model's trimmed name catches up, and waitFor idles the main looper in a bounded poll.
 * A Tracker with a single BaseTracker collects the user-input error reports, while page views and
 * nav ids go to reporters that do nothing. The tests cover a successful create that goes back,
 * refused names with their messages and reports, and a failed create whose dialog retry succeeds
 * once signed in.
 */
package com.ralleria.android.neutron.account

import android.os.Looper
import android.text.SpannableStringBuilder
import androidx.test.core.app.ApplicationProvider
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.UserInputTriggeredErrorReport
import com.quadafen.playplex.reporting.tracker.BaseTracker
import com.ralleria.android.auth.account.ralleria.internal.RalleriaSocialOperationsImpl
import com.ralleria.android.auth.internal.base.network.errors.NetworkErrorIdentifier
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverterImpl
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.sybenia.android.neutron.account.profiles.common.ProfileNameValidator
import com.sybenia.android.neutron.account.profiles.create.CreateProfileNavDirection
import com.sybenia.android.neutron.account.profiles.create.CreateProfileViewModel
import com.sybenia.android.neutron.account.profiles.create.reporting.CreateProfileReporter
import com.sybenia.android.neutron.account.profiles.internal.CreateProfileUseCaseImpl
import com.sybenia.android.neutron.account.profiles.internal.CurrentUserProfileSharedStatePublisherImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.signin.SignInService

/** Creating a profile from the create-profile screen's model, against the sign-in stand-in's account. */
@RunWith(RobolectricTestRunner::class)
class CreateProfileTest {

    private val resources = ApplicationProvider.getApplicationContext<android.app.Application>().resources
    /**
     * Shared by the operations and by the assertions that read service.accounts, so both see the
     * same account.
     */
    private val service = SignInService("kids")
    private val operations = RalleriaSocialOperationsImpl(service, NetworkErrorModelConverterImpl(NetworkErrorIdentifier()))
    private val profiles = CurrentUserProfileSharedStatePublisherImpl(operations)
    /**
     * Each user-input error report reaches this list through the tracker below, in the order it
     * was reported.
     */
    private val inputErrors = mutableListOf<UserInputTriggeredErrorReport>()
    private val tracker = Tracker().apply {
        addTracker(object : BaseTracker {
            override fun report(report: UserInputTriggeredErrorReport) { inputErrors += report }
        })
    }
    private val pageViews = object : PageViewReporter { override fun firePageView(pageViewReport: PageViewReport) = Unit }
    private val navIds = object : NavIdParamUpdater {
        override fun getNavId(): String? = null
        override fun setNavId(navId: String?) = Unit
    }
    private val viewModel = CreateProfileViewModel(
        CreateProfileUseCaseImpl(operations, profiles),
        ProfileNameValidator(),
        CreateProfileReporter(tracker, pageViews, navIds),
        GenericErrorDialogViewModelFactory(tracker, pageViews),
        profiles
    ).apply {
        // Every LiveData the model exposes gets an empty observer, so its value keeps updating
        // while the test reads it.
        listOf(submitProfileEnabled, validationErrorMessage, errorDialogVisible, progressVisible, navEvent).forEach { it.observeForever { } }
    }

    private fun waitFor(done: () -> Boolean) {
        // Up to 300 rounds of idling plus a 10 ms sleep, about three seconds, stopping early once
        // done holds.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun type(name: String) {
        viewModel.onProfileNameUpdate(SpannableStringBuilder(name))
        // Waits until the model's name equals the trimmed input; for example, "  Kid " becomes
        // "Kid". Each test observes profileName before typing, so that this value updates.
        waitFor { viewModel.profileName.value == name.trim() }
    }

    private fun signIn() {
        // Signs in directly through the operations and refreshes the profile list, so the
        // publisher holds the account's profiles before a create.
        operations.signIn("parent@family.test", "Family-pass1").blockingGet()
        profiles.refreshProfileListIfNeeded().blockingGet()
    }

    @Test
    fun aNamedProfileIsAddedToTheAccountAndTheScreenGoesBack() {
        signIn()
        viewModel.profileName.observeForever { }
        type("  Kid ")
        assertEquals(true, viewModel.submitProfileEnabled.value)

        viewModel.onSubmitProfile()
        waitFor { viewModel.navEvent.value != null }

        assertEquals(CreateProfileNavDirection.PreviousScreen, viewModel.navEvent.value)
        // The new profile follows the account's existing one, both in the publisher and in the
        // service's single account.
        assertEquals(listOf("Parent", "Kid"), profiles.latestProfilesInfo.profiles.map { it.customAttributes?.profileName })
        assertEquals(listOf("Parent", "Kid"), service.accounts.single().profiles.map { it.customAttributes?.profileName })
    }

    @Test
    fun namesWithOtherThanLettersOrTooLongAreRefusedAndReported() {
        viewModel.profileName.observeForever { }
        type("Kid2")
        assertEquals("Use letters and spaces only", viewModel.validationErrorMessage.value!!.get(resources).toString())
        assertEquals(false, viewModel.submitProfileEnabled.value)
        // While submit is disabled, pressing it throws IllegalStateException instead of creating a
        // profile.
        assertThrows(IllegalStateException::class.java) { viewModel.onSubmitProfile() }

        // Fifteen letters, one over the 14-character limit that the message states.
        type("Abcdefghijklmno")
        assertEquals("Use 14 characters or fewer", viewModel.validationErrorMessage.value!!.get(resources).toString())
        // One report per refusal, in order: an illegal character for the digit, then too long for
        // the fifteen letters, each report carrying a single error reason.
        assertEquals(
            listOf(UserInputTriggeredErrorReport.ErrorReason.IllegalCharacter, UserInputTriggeredErrorReport.ErrorReason.TooLong),
            inputErrors.map { it.errors.values.single() }
        )
    }

    @Test
    fun aFailedCreateShowsTheErrorDialogWhoseRetrySubmitsAgain() {
        viewModel.profileName.observeForever { }
        // Submitted before any sign-in, so the create fails and opens the error dialog.
        type("Kid")
        viewModel.onSubmitProfile()
        waitFor { viewModel.errorDialogVisible.value == true }
        assertEquals(true, viewModel.errorDialogVisible.value)

        signIn()
        // The dialog's positive button retries the same submit, which now succeeds because the
        // account is signed in; the account then holds two profiles.
        viewModel.errorDialogViewModel.onPositiveButtonClicked()
        waitFor { viewModel.navEvent.value != null }
        assertEquals(CreateProfileNavDirection.PreviousScreen, viewModel.navEvent.value)
        assertEquals(2, service.accounts.single().profiles.size)
    }
}
