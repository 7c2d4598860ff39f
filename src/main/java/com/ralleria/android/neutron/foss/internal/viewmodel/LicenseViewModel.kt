/*
 * Reads one library's LicenseInfo from the saved-state arguments at creation and exposes its name
 * and text. A back press becomes a PreviousScreen navigation event.
 */
package com.ralleria.android.neutron.foss.internal.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.foss.internal.FossNavDirection
import com.ralleria.android.neutron.foss.internal.LicenseInfo
import com.sybenia.shared.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** One library's licence, from the screen's argument. */
@HiltViewModel
class LicenseViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel(), FossNavViewModel {

    /**
     * Uses the project's key-less get extension. Name and text are read out of it once, so later
     * changes to the saved state are not seen.
     */
    private val licenseInfo = savedStateHandle.get<LicenseInfo>()

    val artifactName: String = licenseInfo.artifactName
    val licenseText: String = licenseInfo.licenseText

    /**
     * The mutable event stays private, and the screen sees it only as read-only LiveData through
     * navEvent.
     */
    private val _navEvent = SingleLiveEvent<FossNavDirection>()
    override val navEvent: LiveData<FossNavDirection> = _navEvent

    fun onBackPressed() {
        _navEvent.value = FossNavDirection.PreviousScreen
    }
}
