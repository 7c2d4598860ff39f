package com.ralleria.android.neutron.auth.inapppurchase.shared

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.ralleria.android.auth.inapppurchase.api.model.StoreErrorCode
import com.ralleria.android.neutron.auth.ui.R
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.observeNonNull
import javax.inject.Inject

/**
 * Runs a screen's purchases: starts the store's purchase flow from the screen's activity when its view model asks,
 * and tells the user when the store refuses (not when the user cancelled); the message goes with the screen.
 */
class StartPurchaseFlowController @Inject constructor(private val fragment: Fragment) {

    private var errorDialog: AlertDialog? = null

    fun observe(observable: InAppPurchaseViewModel) {
        fragment.observeNonNull(observable.purchaseRequested) { observable.purchase(fragment.requireActivity(), it) }
        fragment.observeNonNull(observable.purchaseError) { error ->
            if (error.storeErrorCode != StoreErrorCode.USER_CANCELED) showError()
        }
    }

    fun onDestroy() {
        errorDialog?.dismiss()
        errorDialog = null
    }

    private fun showError() {
        val context = fragment.requireContext()
        val message = Text.of(R.string.auth_google_play_error, "brandName" to Text.of(R.string.auth_brand_name))
        errorDialog?.dismiss()
        errorDialog = AlertDialog.Builder(context)
            .setMessage(message.get(context.resources))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
