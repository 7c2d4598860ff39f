/*
 * Provides an ErrorSlateViewModel that holds error-slate state but never writes it: each holder is
 * created by mutableLiveData() and left as is, and button clicks are ignored.
 */
package com.ralleria.android.neutron.modulesapi.player.error

import androidx.lifecycle.LiveData
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.quadafen.util.ErrorCallToAction
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means every injection site shares these same holders.
 */
@Singleton
class StubErrorSlateViewModel @Inject constructor() : ErrorSlateViewModel {

    override val isButtonVisible: NonNullMutableLiveData<Boolean> = mutableLiveData()
    override val buttonText: NonNullMutableLiveData<String> = mutableLiveData()
    override val errorCallToActionClicked: NonNullMutableLiveData<ErrorCallToAction> =
        mutableLiveData()
    override val errorCallToAction: NonNullMutableLiveData<ErrorCallToAction> = mutableLiveData()
    override val isErrorSlateSecondaryVisible: LiveData<Boolean> = mutableLiveData()
    override val errorSlateSecondaryText: LiveData<String> = mutableLiveData()
    /**
     * Leaves errorCallToActionClicked untouched, so click observers are never notified from here.
     */
    override fun onButtonClicked() {
        // Stub, do nothing.
    }

}
