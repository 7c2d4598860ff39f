package com.ralleria.android.neutron.modulesapi.common

import androidx.lifecycle.LiveData

/**
 * Whether a screen's settings entry carries the badge of unread support messages.
 */
interface BadgeViewModel {
    val badgeVisibility: LiveData<Boolean>
}
