/*
 * Checks how GetAuthProviderUseCase picks a ProviderAction from the content access method, with no
 * device or store involved. modelFor wraps a fixed method in an access lookup that always emits
 * it, runs the use case and blocks for its result. The cases cover a store purchase, a droppable
 * provider with and without changeProvider, and a provider that cannot be dropped.
 */
package com.ralleria.android.neutron.settings

import com.ralleria.android.auth.api.accessstatus.model.Cobranding
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.neutron.modulesapi.settings.grownups.ContentAccessMethodWithTitle
import com.ralleria.android.neutron.modulesapi.settings.grownups.GetContentAccessMethodWithTitleUseCase
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.GetAuthProviderUseCase
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderAction
import io.reactivex.Maybe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.threeten.bp.Instant
import java.lang.reflect.Proxy

/** The settings' provider section offers the action that fits how the user reaches content. */
class ProviderActionTest {

    /**
     * blockingGet yields null when the use case completes empty, which is why results are read
     * with ?.; the lookup ignores the operations it is passed and always answers with method and a
     * fixed title.
     */
    private fun modelFor(method: ContentAccessMethod, changeProvider: Boolean = false) =
        GetAuthProviderUseCase(object : GetContentAccessMethodWithTitleUseCase<NetworkErrorModel> {
            override fun execute(inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>) =
                Maybe.just(ContentAccessMethodWithTitle(method, "Title"))
        }, changeProvider).execute(unusedOperations).blockingGet()

    /** The store's operations, which the use case only hands on to the access lookup above. */
    @Suppress("UNCHECKED_CAST")
    private val unusedOperations = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(InAppPurchaseOperations::class.java)) { _, _, _ ->
        error("not called")
    } as InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>

    /**
     * The fourth argument is the droppable flag under test; the cobranding's logo URL is what the
     * model should expose as providerLogoUrl.
     */
    private fun mvpd(droppable: Boolean) =
        ContentAccessMethod.Mvpd("1", "tv", emptySet(), droppable, Instant.EPOCH, "u", Cobranding("TV Co", "http://logo"))

    private fun purchase() = ContentAccessMethod.InAppPurchase("2", "store", emptySet(), true, Instant.EPOCH, "u", "monthly", null, null, null)

    @Test
    fun `a store purchase is managed, a droppable provider is dropped or changed, another has no action`() {
        assertEquals(ProviderAction.MANAGE_SUBSCRIPTIONS, modelFor(purchase())?.providerAction)
        val provider = modelFor(mvpd(droppable = true))
        assertEquals(ProviderAction.DROP_ACCESS, provider?.providerAction)
        assertEquals("http://logo", provider?.providerLogoUrl)
        // The same droppable provider gives CHANGE_PROVIDER only when the use case is built with
        // changeProvider set to true.
        assertEquals(ProviderAction.CHANGE_PROVIDER, modelFor(mvpd(droppable = true), changeProvider = true)?.providerAction)
        // A provider that cannot be dropped must give a model whose action is null, or no model at
        // all; either passes.
        assertNull(modelFor(mvpd(droppable = false))?.providerAction)
    }
}
