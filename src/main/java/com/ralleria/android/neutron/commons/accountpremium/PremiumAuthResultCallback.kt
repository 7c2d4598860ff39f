/*
 * An activity-scoped relay: invoking it posts a PremiumAuthEvent to LiveData that observers read
 * through events. postValue accepts calls from any thread, and if several events are posted before
 * delivery, only the last one is delivered.
 */
package com.ralleria.android.neutron.commons.accountpremium

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralleria.android.neutron.commons.dagger.scope.ActivityScope
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthEvent
import javax.inject.Inject

@ActivityScope
class PremiumAuthResultCallback @Inject constructor() {

    private val eventsSubject = MutableLiveData<PremiumAuthEvent>()
    val events: LiveData<PremiumAuthEvent> = eventsSubject

    operator fun invoke(event: PremiumAuthEvent) {
        eventsSubject.postValue(event)
    }

}
