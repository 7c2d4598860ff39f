/*
 * Turns a PIN typed into the PIN dialog into a single ParentalPinResult. The dialog's action type
 * picks one of three injected use cases (validate, create or reset), and that use case's
 * OperationResult is mapped to a fixed result value. Success and each known error class get their
 * own value, so callers never handle OperationResult or the error types themselves.
 */
package com.ralleria.android.neutron.parentalpin.internal.usecase

import com.ralleria.android.neutron.auth.usecase.parentalpin.create.CreateParentalPinError
import com.ralleria.android.neutron.auth.usecase.parentalpin.create.CreateParentalPinUseCase
import com.ralleria.android.neutron.auth.usecase.parentalpin.reset.ResetParentalPinUseCase
import com.ralleria.android.neutron.auth.usecase.parentalpin.validate.ValidateParentalPinError
import com.ralleria.android.neutron.auth.usecase.parentalpin.validate.ValidateParentalPinUseCase
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.core.MissingConnection
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinResult
import com.ralleria.android.neutron.parentalpin.internal.ui.pin.PinInputDialogConfig
import com.quadafen.util.OperationResult
import io.reactivex.Single
import javax.inject.Inject

class ParentalPinInputUseCase @Inject constructor(
    private val validateParentalPinUseCase: ValidateParentalPinUseCase,
    private val createParentalPinUseCase: CreateParentalPinUseCase,
    private val resetParentalPinUseCase: ResetParentalPinUseCase
) {
    /**
     * The when has no else branch, so it compiles only while it covers every ActionType value; a
     * new action type must be mapped here.
     */
    fun execute(actionType: PinInputDialogConfig.ActionType, pin: String): Single<ParentalPinResult> =
        when (actionType) {
            PinInputDialogConfig.ActionType.VERIFY -> validatePin(pin)
            PinInputDialogConfig.ActionType.NEW -> createPin(pin)
            PinInputDialogConfig.ActionType.CHANGE -> changeParentalPin(pin)
        }

    /**
     * Creation reports SUCCESS, not VALID_PIN. It is the only path that tells an existing PIN
     * apart, as PIN_ALREADY_SET_ERROR.
     */
    private fun createPin(pin: String): Single<ParentalPinResult> =
        createParentalPinUseCase.execute(pin)
            .map {
                when (it) {
                    is OperationResult.Success -> ParentalPinResult.SUCCESS
                    is OperationResult.Error -> {
                        // The error data is read as a GenericError so it can be matched against
                        // the known error classes. Any class not listed below ends up as
                        // GENERAL_ERROR.
                        val error = it.errorData as GenericError
                        when {
                            error is CreateParentalPinError.ParentalPinAlreadySetError -> ParentalPinResult.PIN_ALREADY_SET_ERROR
                            error is MissingConnection -> ParentalPinResult.NETWORK_ERROR
                            else -> ParentalPinResult.GENERAL_ERROR
                        }
                    }
                }
            }

    /**
     * CHANGE runs the reset use case with the new PIN. Only a missing connection is told apart;
     * every other failure becomes GENERAL_ERROR.
     */
    private fun changeParentalPin(pin: String): Single<ParentalPinResult> =
        resetParentalPinUseCase.execute(pin)
            .map {
                when (it) {
                    is OperationResult.Success -> ParentalPinResult.SUCCESS
                    is OperationResult.Error -> {
                        val error = it.errorData as GenericError
                        when (error) {
                            is MissingConnection -> ParentalPinResult.NETWORK_ERROR
                            else -> ParentalPinResult.GENERAL_ERROR
                        }
                    }
                }
            }

    /**
     * Success here maps to VALID_PIN rather than SUCCESS, so callers of execute must expect the
     * success value that matches the action type they passed.
     */
    private fun validatePin(pin: String): Single<ParentalPinResult> =
        validateParentalPinUseCase.execute(pin)
            .map {
                when (it) {
                    is OperationResult.Success -> ParentalPinResult.VALID_PIN
                    is OperationResult.Error -> handleValidationError(it.errorData as GenericError)
                }
            }

    /**
     * Checks run top to bottom and the first match wins. For example, a ParentalPinLockedError
     * yields MAX_ATTEMPTS_REACHED, and an error of any unlisted class yields GENERAL_ERROR.
     */
    private fun handleValidationError(error: GenericError) : ParentalPinResult{
        return when {
            error is ValidateParentalPinError.ParentalPinNotSetError -> ParentalPinResult.PIN_NOT_SET_ERROR
            error is ValidateParentalPinError.InvalidParentalPinError -> ParentalPinResult.INVALID_PIN
            error is ValidateParentalPinError.ParentalPinLockedError -> ParentalPinResult.MAX_ATTEMPTS_REACHED
            error is MissingConnection -> ParentalPinResult.NETWORK_ERROR
            else -> ParentalPinResult.GENERAL_ERROR
        }
    }
}
