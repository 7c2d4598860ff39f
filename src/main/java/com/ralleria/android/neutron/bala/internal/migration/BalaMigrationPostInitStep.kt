/*
 * Runs after app initialization to copy a legacy stored timestamp into the key that
 * BalaLocalRepository uses. The work is handed to onlyIf together with the negated completion
 * flag, so that flag gates it. When the repository's BalaInfo is emitted, a positive legacy value
 * is copied only if the repository still holds zero. The flag is then set whether or not anything
 * was copied.
 */
package com.ralleria.android.neutron.bala.internal.migration

import android.content.SharedPreferences
import com.sybenia.shared.rx.onlyIf
import com.ralleria.android.neutron.bala.internal.repository.BalaLocalRepository
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import com.quadafen.util.OperationResult
import com.quadafen.util.SharedPreferencesHolder
import com.quadafen.util.sharedPref
import io.reactivex.Completable
import javax.inject.Inject

class BalaMigrationPostInitStep @Inject constructor(
    override val sharedPreferences: SharedPreferences,
    private val balaLocalRepository: BalaLocalRepository
) : PostInitializationStep, SharedPreferencesHolder {

    /**
     * Backed by the injected SharedPreferences through sharedPref, and false until the first
     * emission below sets it.
     */
    private var migrationComplete: Boolean by sharedPref(
        KEY_BALA_TIMESTAMP_MIGRATION_COMPLETE,
        false
    )

    override fun onInitializationComplete(initializationResult: OperationResult<*, *>): Completable {
        // Copies the legacy timestamp into the repository once, if none is stored yet
        return (!migrationComplete).onlyIf {
            balaLocalRepository.getBalaInfo()
                .doOnSuccess {
                    // Zero is the repository's default, so it means no timestamp was ever stored.
                    // A nonzero value is kept as it is.
                    if (it.lastUpdateTimeInSeconds == 0L) {
                        val ogTimeStamp = sharedPreferences.getLong(KEY_OG_BALA_TIMESTAMP, 0L)
                        // A missing legacy key reads as 0 and is skipped, and so is a negative
                        // value.
                        if (ogTimeStamp > 0) {
                            balaLocalRepository.setBalaLastUpdateTimeInSeconds(ogTimeStamp)
                        }
                    }
                    // Set even when nothing was copied, so later startups skip the repository
                    // read.
                    migrationComplete = true
                }
                .ignoreElement()
        }
    }

    companion object {
        const val KEY_OG_BALA_TIMESTAMP = "bala_latest_update"
        const val KEY_BALA_TIMESTAMP_MIGRATION_COMPLETE =
            "BALA_TIMESTAMP_MIGRATION_COMPLETE"
    }
}
