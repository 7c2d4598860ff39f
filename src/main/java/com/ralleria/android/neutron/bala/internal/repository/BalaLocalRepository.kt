/*
 * Keeps the last update time, in seconds, in SharedPreferences under the key
 * "balaUpdateTimeStamp". Callers read it wrapped in BalaInfo and overwrite it through the setter.
 */
package com.ralleria.android.neutron.bala.internal.repository

import android.content.SharedPreferences
import com.ralleria.android.neutron.bala.internal.domain.BalaInfo
import com.quadafen.util.SharedPreferencesHolder
import com.quadafen.util.sharedPref
import io.reactivex.Single
import javax.inject.Inject

class BalaLocalRepository @Inject constructor(
    override val sharedPreferences: SharedPreferences
) : SharedPreferencesHolder {

    /**
     * Reads 0 when the key is unset, which the migration step treats as never stored.
     */
    private var balaUpdateTimeStamp: Long by sharedPref("balaUpdateTimeStamp", 0L)

    internal fun getBalaInfo(): Single<BalaInfo> {
        // Single.just takes the preference value when getBalaInfo is called, not on subscription.
        // A value set later is seen only by a new call.
        return Single.just(BalaInfo(balaUpdateTimeStamp))
    }

    fun setBalaLastUpdateTimeInSeconds(lastUpdateTimeInSeconds: Long) {
        balaUpdateTimeStamp = lastUpdateTimeInSeconds
    }
}
