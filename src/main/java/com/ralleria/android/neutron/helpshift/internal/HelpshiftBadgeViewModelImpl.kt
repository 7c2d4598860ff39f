/*
 * Drives the help desk's unread badge from a count stream; the stream is stopped when the view
 * model is cleared.
 */
package com.ralleria.android.neutron.helpshift.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel
import com.ralleria.android.neutron.modulesapi.helpshift.HelpshiftNotificationsCountProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** Shows the badge while the help desk has unread messages; asks for the count when made. */
@HiltViewModel
class HelpshiftBadgeViewModelImpl @Inject constructor(
    notificationsCountProvider: HelpshiftNotificationsCountProvider
) : ViewModel(), BadgeViewModel {

    /**
     * Hidden until the first count arrives.
     */
    private val _badgeVisibility = MutableLiveData(false)
    override val badgeVisibility: LiveData<Boolean> = _badgeVisibility

    /**
     * postValue lets counts arrive on any thread. For example, 0 hides the badge and 3 shows it.
     * The subscription is declared before the init block, so it is in place before the update is
     * requested and the count that the request produces is not missed.
     */
    private val countSubscription: Disposable =
        notificationsCountProvider.notificationsCount.subscribe { _badgeVisibility.postValue(it > 0) }

    init {
        notificationsCountProvider.requestNotificationsCountUpdate()
    }

    override fun onCleared() {
        countSubscription.dispose()
    }
}
