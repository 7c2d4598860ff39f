/*
 * Calls the account field validators and validation use cases directly, without an Android
 * runtime, with each test pairing inputs that pass against inputs that fail. The use cases return
 * results that are read with blockingGet. The error helper turns an OperationResult into its error
 * data, or into null on success, so a null result means the fields passed.
 */
package com.ralleria.android.neutron.account

import com.quadafen.util.OperationResult
import com.ralleria.android.neutron.account.commons.entity.NotEqualFieldsValidator
import com.ralleria.android.neutron.account.commons.entity.NotEqualIgnoreCaseFieldsValidator
import com.ralleria.android.neutron.account.commons.entity.PasswordFormatValidator
import com.ralleria.android.neutron.account.commons.entity.RequiredFieldValidator
import com.ralleria.android.neutron.account.commons.error.InvalidFormatError
import com.ralleria.android.neutron.account.commons.error.MissingRequiredFieldsError
import com.ralleria.android.neutron.account.commons.error.NewPasswordSameAsCurrentError
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsFormatUseCaseImpl
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsPresenceUseCaseImpl
import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.BirthdateValidator
import com.ralleria.android.neutron.auth.usecase.commons.AccountField
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.email.NewEmailSameAsCurrentError
import com.sybenia.android.neutron.account.changeemail.validation.ValidateChangeEmailTheSameAsCurrentUseCase
import com.sybenia.android.neutron.account.changepassword.usecase.ValidateNewDifferentThanCurrentUseCase
import com.ralleria.android.neutron.account.premium.internal.ui.account.validation.EmailValidator
import com.ralleria.android.neutron.account.premium.internal.ui.account.validation.NameValidator
import com.sybenia.android.neutron.account.profiles.common.ProfileNameValidator
import com.sybenia.android.neutron.account.profiles.common.ProfileNameValidator.ValidationResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.LocalDate

/** The field rules that sign-up, sign-in, the follow-up screen and the profile screens rest on. */
class AccountValidationRulesTest {

    /**
     * A domain without a dot passes, while a missing part before the at, a space after it, or no
     * at at all each fail.
     */
    @Test
    fun emailNeedsTextBeforeTheAtAndNoSpaceAfterIt() {
        val email = EmailValidator()
        assertTrue(email.validate("kid@example"))
        assertFalse(email.validate("@example.com"))
        assertFalse(email.validate("kid@ example.com"))
        assertFalse(email.validate("kid.example.com"))
    }

    @Test
    fun nameTakesLettersOfAnyAlphabetSpacesAndHyphensOnly() {
        val name = NameValidator()
        assertTrue(name.validate("Zoë Anne-Marie"))
        assertFalse(name.validate(""))
        assertFalse(name.validate("R2D2"))
    }

    @Test
    fun birthdateMustBeSixteenYearsBackFromTodayAtLeast() {
        // The validator takes a supplier of today, which fixes the boundary: a birthdate exactly
        // sixteen years before today passes, and one day later fails.
        val today = LocalDate.of(2026, 12, 17)
        val birthdate = BirthdateValidator { today }
        assertTrue(birthdate.validate(LocalDate.of(2010, 12, 17)))
        assertFalse(birthdate.validate(LocalDate.of(2010, 12, 18)))
    }

    @Test
    fun profileNameIsTrimmedThenCheckedForLengthBeforeCharacters() {
        // The padded name succeeds with its trimmed value. The 15-character name with digits
        // reports TooManyCharacters rather than ForbiddenCharacter, so length is checked before
        // characters.
        val profileName = ProfileNameValidator()
        fun check(name: String) = profileName.validate(name).blockingGet()
        assertEquals(ValidationResult.Success("Alexandra"), check("  Alexandra  "))
        assertEquals(ValidationResult.ForbiddenCharacter("Kid1"), check("Kid1"))
        assertEquals(ValidationResult.TooManyCharacters("Abcdefghijklm99"), check("Abcdefghijklm99"))
    }

    /**
     * Casts to the Error case and reads its errorData; a success yields null.
     */
    private fun <E> OperationResult<Unit, E>.error(): E? = (this as? OperationResult.Error)?.errorData

    @Test
    fun changeFormsFlagEmptyAndBadlyFormedFieldsAndTellWhichFieldFailed() {
        val email = AccountField(FieldType.EMAIL, "kid@example.com")
        // A password of one space counts as missing, so blank input is treated as absent.
        val emptyPassword = AccountField(FieldType.PASSWORD, " ")
        val presence = ValidateFieldsPresenceUseCaseImpl(RequiredFieldValidator())
        assertNull(presence.execute(email).blockingGet().error())
        // The error maps each field type passed in to whether it was present: true for the e-mail
        // and false for the blank password.
        val missing = presence.execute(email, emptyPassword).blockingGet().error() as MissingRequiredFieldsError
        assertEquals(mapOf(FieldType.EMAIL to true, FieldType.PASSWORD to false), missing.fieldValidationStates)

        val format = ValidateFieldsFormatUseCaseImpl()
        val weak = AccountField(FieldType.PASSWORD, "password")
        // Each field is paired with its own validator: "password" fails PasswordFormatValidator,
        // while the e-mail only needs to be present, and the map marks which field failed.
        val invalid = format.execute(email to RequiredFieldValidator(), weak to PasswordFormatValidator()).blockingGet().error()
        assertEquals(mapOf(FieldType.EMAIL to true, FieldType.PASSWORD to false), (invalid as InvalidFormatError).fieldValidationStates)
    }

    @Test
    fun newPasswordAndNewEmailMustDifferFromTheCurrentOnes() {
        val newPassword = ValidateNewDifferentThanCurrentUseCase(NotEqualFieldsValidator())
        fun password(current: String, new: String) = newPassword.execute(
            AccountField(FieldType.PASSWORD, current), AccountField(FieldType.NEW_PASSWORD, new)
        ).blockingGet().error()
        // The password comparison is case-sensitive: a change in the first letter's case counts as
        // a new password, while an exact match fails on NEW_PASSWORD alone.
        assertNull(password("secret12", "Secret12"))
        assertEquals(mapOf(FieldType.NEW_PASSWORD to false), (password("secret12", "secret12") as NewPasswordSameAsCurrentError).fieldValidationStates)

        val newEmail = ValidateChangeEmailTheSameAsCurrentUseCase(NotEqualIgnoreCaseFieldsValidator())
        // The e-mail comparison ignores case, so the same address written with capitals is refused
        // as unchanged.
        fun email(new: String) = newEmail.execute("kid@example.com", AccountField(FieldType.EMAIL, new)).blockingGet().error()
        assertNull(email("parent@example.com"))
        assertEquals(true, email("Kid@Example.com") is NewEmailSameAsCurrentError)
    }
}
