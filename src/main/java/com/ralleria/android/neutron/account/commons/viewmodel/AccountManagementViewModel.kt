/*
 * Declares what an account screen binds to: Boolean LiveData for which views show,
 * SingleLiveEvents that signal the screen, OperationState LiveData for the account fetch and the
 * resend, two dialogs each with a config and a view model, and the handlers the screen calls.
 */
package com.ralleria.android.neutron.account.commons.viewmodel

import com.ralleria.android.auth.account.ralleria.api.model.RalleriaAccountDetailsEntity
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.commons.ui.ToastDisplaySignal
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.quadafen.util.OperationState
import io.reactivex.disposables.CompositeDisposable

/**
 * The account part of an account screen: the signed-in account's e-mail, its verification e-mail,
 * and the ways to change its e-mail and password.
 */
interface AccountManagementViewModel {
    val disposables: CompositeDisposable

    val isResendInstructionsVisible: NonNullMutableLiveData<Boolean>
    val isSentInstructionsInformationVisible: NonNullMutableLiveData<Boolean>
    val isChangeEmailInformationVisible: NonNullMutableLiveData<Boolean>
    val showSuccessfulChangePasswordEvent: SingleLiveEvent<ToastDisplaySignal>

    val loadingForEmailVisible: NonNullMutableLiveData<Boolean>
    val emailProvider: NonNullMutableLiveData<IText>

    /**
     * Void events carry no value; firing one is the whole message.
     */
    val changeEmailEvent: SingleLiveEvent<Void>
    val changePasswordEvent: SingleLiveEvent<Void>

    /** The latest fetch of the account's details; its outcome goes to the two callbacks below. */
    val currentUserState: NonNullMutableLiveData<OperationState<RalleriaAccountDetailsEntity, GenericError>>

    /**
     * Takes the Success state itself, so an implementation reads the details without a cast.
     */
    fun onSuccessCurrentUserState(successEntity: OperationState.Success<RalleriaAccountDetailsEntity>)

    fun onErrorCurrentUserState()

    /**
     * Has the same OperationState shape as currentUserState, with Unit as the success value and a
     * GenericError on failure.
     */
    val resendEmailState: NonNullMutableLiveData<OperationState<Unit, GenericError>>

    val sentInstructionsInformationDialogConfig: DialogConfig
    val sentInstructionsInformationDialogViewModel: SimpleDialogViewModel

    val emailChangedDialogConfig: DialogConfig
    val emailChangedDialogViewModel: SimpleDialogViewModel

    fun onEmailChangedInformationDismissRequest()

    fun onEditEmail()

    fun onEditPassword()

    fun onResendInstructions()

    fun onResume()

    fun onCleared()
}
