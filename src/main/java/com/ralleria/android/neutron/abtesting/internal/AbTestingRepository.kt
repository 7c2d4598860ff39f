package com.ralleria.android.neutron.abtesting.internal

import com.ralleria.android.neutron.modulesapi.abtesting.AbTestNotifications
import com.ralleria.android.retrofit.NetworkServicesFactory
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import javax.inject.Inject

/** The A/B testing service's notify endpoint, whose URL comes with each test. */
internal interface AbTestingService {
    @POST
    fun postAbTestNotifications(@Url url: String, @Body notifications: AbTestNotifications): Completable
}

/** Posts A/B test notifications to the URL that the test names. */
internal class AbTestingRepository @Inject constructor(networkServicesFactory: NetworkServicesFactory) {

    private val service = networkServicesFactory.create(AbTestingService::class)

    fun postAbTestNotifications(url: String, notifications: AbTestNotifications): Completable =
        service.postAbTestNotifications(url, notifications)
}
