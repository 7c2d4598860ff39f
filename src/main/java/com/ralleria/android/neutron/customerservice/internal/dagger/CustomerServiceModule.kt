/*
 * Binds EmailSupport as the CustomerSupport implementation in the singleton component, so any
 * injection of CustomerSupport in the app receives EmailSupport.
 */
package com.ralleria.android.neutron.customerservice.internal.dagger

import com.ralleria.android.neutron.customerservice.integrationapi.CustomerSupport
import com.ralleria.android.neutron.customerservice.internal.EmailSupport
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Customer support is reached by e-mail. */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class CustomerServiceModule {
    @Binds
    abstract fun bindCustomerSupport(impl: EmailSupport): CustomerSupport
}
