package com.ralleria.android.neutron.account

import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.BirthdateValidator
import com.ralleria.android.neutron.account.premium.internal.ui.account.validation.EmailValidator
import com.ralleria.android.neutron.account.premium.internal.ui.account.validation.NameValidator
import com.sybenia.android.neutron.account.profiles.common.ProfileNameValidator
import com.sybenia.android.neutron.account.profiles.common.ProfileNameValidator.ValidationResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.LocalDate

/** The field rules that sign-up, sign-in, the follow-up screen and the profile screens rest on. */
class AccountValidationRulesTest {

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
        val today = LocalDate.of(2026, 12, 17)
        val birthdate = BirthdateValidator { today }
        assertTrue(birthdate.validate(LocalDate.of(2010, 12, 17)))
        assertFalse(birthdate.validate(LocalDate.of(2010, 12, 18)))
    }

    @Test
    fun profileNameIsTrimmedThenCheckedForLengthBeforeCharacters() {
        val profileName = ProfileNameValidator()
        fun check(name: String) = profileName.validate(name).blockingGet()
        assertEquals(ValidationResult.Success("Alexandra"), check("  Alexandra  "))
        assertEquals(ValidationResult.ForbiddenCharacter("Kid1"), check("Kid1"))
        assertEquals(ValidationResult.TooManyCharacters("Abcdefghijklm99"), check("Abcdefghijklm99"))
    }
}
