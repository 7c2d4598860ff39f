/*
 * Declares the callbacks that account screens fire for user actions: back presses, edit and manage
 * clicks, sign-out steps, resend-email actions and dialog cancel. The companion's EMPTY instance
 * implements every callback as a no-op.
 */
package com.ralleria.android.neutron.modulesapi.account

interface AccountActionCallsReporter {
    fun onBackPressed()

    fun onEditPasswordClicked()

    fun onEditEmailClicked()

    fun onManageDevicesClicked()

    /**
     * The currentPage string is passed to both the sign-out click and the sign-out success
     * callbacks.
     */
    fun onSignOutButtonClicked(currentPage: String)

    fun onSignOutDialogButtonClicked()

    fun onSignOutActionSuccess(currentPage: String)

    fun onResendInstructionClicked()

    fun onOkayResendEmailClicked()

    fun onCancelDialogClicked()

    companion object {
        // Every override here ignores its call, so this shared instance can be handed to any code
        // that needs a reporter when no calls should be reported.
        val EMPTY = object : AccountActionCallsReporter {
            override fun onBackPressed() {
                // empty implementation
            }

            override fun onEditPasswordClicked() {
                // empty implementation
            }

            override fun onEditEmailClicked() {
                // empty implementation
            }

            override fun onManageDevicesClicked() {
                // empty implementation
            }

            override fun onSignOutButtonClicked(currentPage: String) {
                // empty implementation
            }

            override fun onSignOutDialogButtonClicked() {
                // empty implementation
            }

            override fun onSignOutActionSuccess(currentPage: String) {
                // empty implementation
            }

            override fun onResendInstructionClicked() {
                // empty implementation
            }

            override fun onOkayResendEmailClicked() {
                // empty implementation
            }

            override fun onCancelDialogClicked() {
                // empty implementation
            }
        }
    }
}
