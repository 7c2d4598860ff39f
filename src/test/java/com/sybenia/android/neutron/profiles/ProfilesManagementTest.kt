/*
 * Walks the profiles screen's navigation graph through Robolectric. Each test waits for the
 * current destination fragment, clicks its buttons, and then checks both the screen and the
 * profile names read back from SignInService. The activity is built lazily, only after signing in
 * and adding a Kid profile, so every test starts with two profiles on the account, the first named
 * Parent as the assertions show. Actions that finish asynchronously are followed by awaitMain
 * polls rather than a single idle.
 */
package com.sybenia.android.neutron.profiles

import com.ralleria.android.neutron.awaitMain
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.android.auth.account.ralleria.api.model.ProfileCustomAttributes
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.signInService
import com.sybenia.android.neutron.profiles.ui.R
import com.sybenia.android.neutron.profiles.ui.internal.ProfilesActivity
import com.sybenia.android.neutron.profiles.ui.internal.ProfilesArgument
import com.sybenia.android.neutron.profiles.ui.internal.create.CreateProfileFragment
import com.sybenia.android.neutron.profiles.ui.internal.delete.DeleteProfileFragment
import com.sybenia.android.neutron.profiles.ui.internal.edit.EditProfileFragment
import com.sybenia.android.neutron.profiles.ui.internal.picker.ProfilesPickerFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.signin.SignInService

/** Managing the account's profiles from the profiles screen: add, rename and delete, over the sign-in stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class ProfilesManagementTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The app's own sign-in stand-in, as its Hilt graph holds it. */
    private val service: SignInService = signInService(app)

    /**
     * Lazy so that sign-in and profile creation run, blocking, before the activity exists; the
     * first access to controller or activity triggers both.
     */
    private val controller by lazy {
        runBlocking {
            service.signIn("parent@family.test", "Family-pass1")
            service.createProfile(ProfileInput(false, ProfileCustomAttributes(profileName = "Kid")))
        }
        // setup drives the activity through create, start and resume, so its first destination is
        // in place.
        Robolectric.buildActivity(ProfilesActivity::class.java, ProfilesActivity.createIntent(app, ProfilesArgument(null, null)))
            .setup()
    }
    private val activity get() = controller.get()

    /**
     * Looks through the activity's NavHostFragment to the fragment that is showing now; this is
     * null before the graph has a destination.
     */
    private fun screen(): Fragment? =
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private inline fun <reified F : Fragment> open(): View {
        // Waits for both the type and a view, since the destination can change before its view has
        // been created.
        awaitMain { screen() is F && screen()?.view != null }
        return screen()!!.requireView()
    }

    private fun View.press(id: Int) {
        requireViewById<View>(id).performClick()
        // Idling the main looper after the click lets the navigation and view updates queued by
        // the click run before the caller looks again.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A profile without custom attributes shows up as a null name.
     */
    private fun names(): List<String?> = runBlocking { service.getProfiles() }.map { it.customAttributes?.profileName }

    /** The picker's rows once it lists [count] profiles and the add row. */
    private fun pickerRows(count: Int): List<View> {
        val list = open<ProfilesPickerFragment>().requireViewById<RecyclerView>(R.id.profiles_list)
        // One row beyond count is the add row, so two profiles mean three rows.
        awaitMain { list.childCount == count + 1 }
        return (0 until list.childCount).map(list::getChildAt)
    }

    private fun View.typeName(name: String) {
        requireViewById<EditText>(R.id.name_input).setText(name)
        // Waits until the screen enables submit, which marks the typed name as accepted by the
        // form.
        awaitMain { requireViewById<View>(R.id.submit_button).isEnabled }
    }

    @Test
    fun theAddRowCreatesANamedProfileAndTheScreenGoesBackToThePicker() {
        // With two profiles, the add row is the third row and the last one.
        pickerRows(2).last().performClick()
        val create = open<CreateProfileFragment>()
        assertEquals("Add a profile", create.requireViewById<TextView>(R.id.profile_action_title).text.toString())
        create.typeName("Gran")
        create.press(R.id.submit_button)

        // The return to the picker shows as it listing three profiles plus the add row.
        pickerRows(3)
        assertEquals(listOf("Parent", "Kid", "Gran"), names())
    }

    @Test
    fun inManageModeAProfileIsRenamedAndDeletedButTheMainProfileCannotBe() {
        open<ProfilesPickerFragment>().press(R.id.manage_button)
        // Row 0 is the main profile, which offers no delete and shows the cannot-delete note
        // instead.
        pickerRows(2)[0].performClick()
        val main = open<EditProfileFragment>()
        assertEquals("Parent", main.requireViewById<EditText>(R.id.name_input).text.toString())
        assertEquals(View.GONE, main.requireViewById<View>(R.id.delete_profile).visibility)
        assertEquals(View.VISIBLE, main.requireViewById<View>(R.id.cannot_delete).visibility)
        main.press(R.id.cancel_button)

        pickerRows(2)[1].performClick()
        val kid = open<EditProfileFragment>()
        kid.typeName("Kiddo")
        kid.press(R.id.submit_button)
        // The rename reaches the service asynchronously, so the names are polled until they match.
        awaitMain { names() == listOf("Parent", "Kiddo") }
        assertEquals(listOf("Parent", "Kiddo"), names())

        pickerRows(2)[1].performClick()
        // Deleting goes through a separate confirmation screen that shows the profile's name.
        open<EditProfileFragment>().press(R.id.delete_profile)
        val delete = open<DeleteProfileFragment>()
        assertEquals("Kiddo", delete.requireViewById<TextView>(R.id.profile_name).text.toString())
        delete.press(R.id.delete_button)

        // Only the main profile and the add row remain.
        pickerRows(1)
        assertEquals(listOf("Parent"), names())
    }

    @Test
    fun aNameBeingTypedStaysOnTheEditScreenWhenTheScreenIsRecreated() {
        open<ProfilesPickerFragment>().press(R.id.manage_button)
        pickerRows(2)[1].performClick()
        val kid = open<EditProfileFragment>()
        kid.typeName("Tom")
        // The avatar shows the name's first letter; waiting for T confirms that the typed text
        // reached the screen's state before the activity is recreated.
        awaitMain { kid.requireViewById<TextView>(R.id.profile_avatar).text.toString() == "T" }

        // Recreating destroys and rebuilds the activity and its fragments, so the name can only
        // come back from state kept across recreation.
        controller.recreate()

        val edit = open<EditProfileFragment>()
        assertEquals("Tom", edit.requireViewById<EditText>(R.id.name_input).text.toString())
    }
}
