/*
 * Drives the delete-profile screen model end to end over a SignInService account: it signs in,
 * loads the profile list, creates a second profile, then builds one model per profile id through
 * screenFor. Each model deletes through DeleteProfileUseCaseImpl, which shares one
 * CurrentUserProfileSharedStatePublisherImpl with the model, so the profile list the assertions
 * read is the list the deletion updates. The work finishes outside the test's direct call, so
 * waitFor idles the main looper until the expected LiveData value appears.
 */
package com.ralleria.android.neutron.account

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.quadafen.playplex.reporting.Tracker
import com.ralleria.android.auth.account.ralleria.api.model.ProfileCustomAttributes
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.account.ralleria.internal.RalleriaSocialOperationsImpl
import com.ralleria.android.auth.internal.base.network.errors.NetworkErrorIdentifier
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverterImpl
import com.ralleria.android.neutron.commons.dagger.savedstate.SAVED_STATE_ARGUMENT_KEY
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.util.OperationResult
import com.sybenia.android.neutron.account.profiles.common.ProfileIdHolder
import com.sybenia.android.neutron.account.profiles.delete.DeleteProfileNavDirection
import com.sybenia.android.neutron.account.profiles.delete.DeleteProfileViewModel
import com.sybenia.android.neutron.account.profiles.delete.reporting.DeleteProfileReporter
import com.sybenia.android.neutron.account.profiles.internal.CreateProfileUseCaseImpl
import com.sybenia.android.neutron.account.profiles.internal.CurrentUserProfileSharedStatePublisherImpl
import com.sybenia.android.neutron.account.profiles.internal.DeleteProfileUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.signin.SignInService

/** Deleting a profile from the delete-profile screen's model, against the sign-in stand-in's account. */
@RunWith(RobolectricTestRunner::class)
class DeleteProfileTest {

    private val service = SignInService("kids")
    /**
     * Every layer below the screen shares this one operations object, so the test's sign-in is the
     * session that the deletions use.
     */
    private val operations = RalleriaSocialOperationsImpl(service, NetworkErrorModelConverterImpl(NetworkErrorIdentifier()))
    private val profiles = CurrentUserProfileSharedStatePublisherImpl(operations)
    /**
     * Reporting plays no part in these checks, so page views and nav ids do nothing, and getNavId
     * always answers null.
     */
    private val pageViews = object : PageViewReporter { override fun firePageView(pageViewReport: PageViewReport) = Unit }
    private val navIds = object : NavIdParamUpdater {
        override fun getNavId(): String? = null
        override fun setNavId(navId: String?) = Unit
    }

    /**
     * The id arrives the way a screen argument would, as a ProfileIdHolder under
     * SAVED_STATE_ARGUMENT_KEY. The empty observers keep the three LiveData active, so their
     * values are set and can be read through value.
     */
    private fun screenFor(id: String) = DeleteProfileViewModel(
        profiles,
        SavedStateHandle(mapOf(SAVED_STATE_ARGUMENT_KEY to object : ProfileIdHolder { override val profileId = id })),
        DeleteProfileUseCaseImpl(operations, profiles),
        DeleteProfileReporter(Tracker(), pageViews, navIds),
        GenericErrorDialogViewModelFactory(Tracker(), pageViews)
    ).apply { listOf(errorDialogVisible, progressVisible, navEvent).forEach { it.observeForever { } } }

    /**
     * Polls up to 300 times with 10 ms sleeps, so it gives up after about three seconds. It
     * returns quietly on timeout and leaves the failure to the assertion that follows.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun aProfileIsDeletedAndTheMainProfileCannotBe() {
        operations.signIn("parent@family.test", "Family-pass1").blockingGet()
        profiles.refreshProfileListIfNeeded().blockingGet()
        // The cast throws if creation failed, which ends the test early; the success data is the
        // new profile's id, which is passed straight to screenFor.
        val kid = (CreateProfileUseCaseImpl(operations, profiles)
            .execute(ProfileInput(customAttributes = ProfileCustomAttributes(profileName = "Kid"))).blockingGet() as OperationResult.Success).data

        val deleteKid = screenFor(kid)
        assertEquals("Kid", deleteKid.profileName)
        deleteKid.onDeletePressed()
        waitFor { deleteKid.navEvent.value != null }
        // A successful deletion navigates back, and the shared list then holds only the account's
        // main profile, named Parent.
        assertEquals(DeleteProfileNavDirection.PreviousScreen, deleteKid.navEvent.value)
        assertEquals(listOf("Parent"), profiles.latestProfilesInfo.profiles.map { it.customAttributes?.profileName })

        // single() also checks that exactly one profile is left.
        val deleteMain = screenFor(profiles.latestProfilesInfo.profiles.single().id)
        deleteMain.onDeletePressed()
        waitFor { deleteMain.errorDialogVisible.value == true }
        assertEquals(true, deleteMain.errorDialogVisible.value)
        // The negative button hides the dialog, and the account still has its one profile, so
        // deleting the main profile was refused.
        deleteMain.errorDialogViewModel.onNegativeButtonClicked()
        assertEquals(false, deleteMain.errorDialogVisible.value)
        assertEquals(1, service.accounts.single().profiles.size)
    }
}
