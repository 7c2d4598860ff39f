/*
 * Lets a host observe a licence view model's navigation without knowing its concrete class.
 */
package com.ralleria.android.neutron.foss.internal.viewmodel

import androidx.lifecycle.LiveData
import com.ralleria.android.neutron.foss.internal.FossNavDirection

/** A licence screen's navigation events. */
interface FossNavViewModel {
    val navEvent: LiveData<FossNavDirection>
}
