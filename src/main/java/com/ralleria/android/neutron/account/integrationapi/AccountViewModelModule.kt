/*
 * Installed in the ViewModelComponent, so each view model's graph has its own SavedStateHandle for
 * these providers to read. Each config provider pulls its holder from the screen's argument
 * through screenArgument. That lookup tries SAVED_STATE_ARGUMENT_KEY first, then NAV_ARGUMENT_KEY,
 * and throws IllegalStateException if neither key holds a value. The module also binds two
 * interfaces to their implementations and hands out a fresh error delegate and a date supplier.
 */
package com.ralleria.android.neutron.account.integrationapi

import androidx.lifecycle.SavedStateHandle
import com.ralleria.android.neutron.account.commons.viewmodel.AccountManagementViewModel
import com.ralleria.android.neutron.account.commons.viewmodel.AccountManagementViewModelImpl
import com.ralleria.android.neutron.account.commons.viewmodel.ParentalPinManagementViewModel
import com.ralleria.android.neutron.account.commons.viewmodel.ParentalPinManagementViewModelImpl
import com.ralleria.android.neutron.commons.dagger.savedstate.SAVED_STATE_ARGUMENT_KEY
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordConfig
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordConfigHolder
import com.ralleria.android.neutron.commons.signup.SignUpReportingValuesConfig
import com.ralleria.android.neutron.commons.signup.SignUpReportingValuesConfigHolder
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfigHolder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import org.threeten.bp.LocalDate

/** What the account screens' view models take from their screen's argument, their error dialog, their account and PIN parts and today's date. */
@Module
@InstallIn(ViewModelComponent::class)
object AccountViewModelModule {

    /** The key under which a navigation graph hands a screen its argument. */
    private const val NAV_ARGUMENT_KEY = "argument"

    /**
     * For example, an argument stored only under "argument" by a navigation graph is missed by the
     * first lookup and found by the second. get<T> does not check the type, so a value of another
     * class fails only where the caller uses it as T.
     */
    private fun <T> SavedStateHandle.screenArgument(): T =
        checkNotNull(get<T>(SAVED_STATE_ARGUMENT_KEY) ?: get<T>(NAV_ARGUMENT_KEY)) { "The screen has no argument" }

    /**
     * Only a screen whose argument is a ReportingPageConfigHolder can inject ReportingPageConfig;
     * any other screen's view model fails at creation.
     */
    @Provides
    fun provideReportingPageConfig(savedStateHandle: SavedStateHandle): ReportingPageConfig =
        savedStateHandle.screenArgument<ReportingPageConfigHolder>().reportingPageConfig

    @Provides
    fun provideResetPasswordConfig(savedStateHandle: SavedStateHandle): ResetPasswordConfig =
        savedStateHandle.screenArgument<ResetPasswordConfigHolder>().resetPasswordConfig

    /**
     * Returns the Impl object unchanged, so injecting the interface yields the same object Dagger
     * built for the Impl in that request.
     */
    @Provides
    fun provideAccountManagementViewModel(impl: AccountManagementViewModelImpl): AccountManagementViewModel = impl

    @Provides
    fun provideParentalPinManagementViewModel(impl: ParentalPinManagementViewModelImpl): ParentalPinManagementViewModel = impl

    /**
     * Unscoped, so every injection point gets a new delegate; two injections in one view model do
     * not share dialog state.
     */
    @Provides
    fun provideErrorViewModelDelegate(): ErrorViewModelDelegate = ErrorViewModelDelegate()

    /**
     * Fails the same way as the other config providers when the screen's argument holds no
     * SignUpReportingValuesConfigHolder.
     */
    @Provides
    fun provideSignUpReportingValuesConfig(savedStateHandle: SavedStateHandle): SignUpReportingValuesConfig =
        savedStateHandle.screenArgument<SignUpReportingValuesConfigHolder>().signUpReportingValuesConfig

    /** Today, as the birth date check reads it each time. */
    @Provides
    fun provideCurrentDate(): () -> LocalDate = { LocalDate.now() }
}
