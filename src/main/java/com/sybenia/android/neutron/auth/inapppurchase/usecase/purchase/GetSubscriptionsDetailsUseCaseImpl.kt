/*
 * Fetches store details for the subscription products listed in the app configuration, then
 * overlays config values on each one: a button title, description text and period length, each
 * used only when set. Results from the purchase operations are only mapped on success, so errors
 * pass through unchanged. The merged entries are sorted from shortest to longest period, and the
 * default product is chosen from the sorted list.
 */
package com.sybenia.android.neutron.auth.inapppurchase.usecase.purchase

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionDetailsEntity
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.SubscriptionDetailsInfoSource
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.InAppPurchaseProduct
import com.quadafen.util.OperationResult
import com.quadafen.util.mapSuccessResult
import io.reactivex.Single
import org.threeten.bp.Period

class GetSubscriptionsDetailsUseCaseImpl(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>,
) : GetSubscriptionsDetailsUseCase {
    /**
     * Reads the configuration each time it is called, so later changes to the holder apply to the
     * next request.
     */
    override fun execute(): Single<OperationResult<NeutronSubscriptionDetails, InAppPurchaseErrorModel<NetworkErrorModel>>> {
        val inAppPurchaseConfig = appConfigurationHolder.get().authOptions.inAppPurchase

        return execute(inAppPurchaseConfig.products, inAppPurchaseConfig.defaultProductId)
    }

    override fun execute(
        products: List<InAppPurchaseProduct>,
        defaultProductId: String?
    ): Single<OperationResult<NeutronSubscriptionDetails, InAppPurchaseErrorModel<NetworkErrorModel>>> {
        val inAppPurchaseIds = products.map { it.productId }

        // The store is asked only for the configured ids. mapSuccessResult runs the merge on a
        // success result and leaves an error result as it is.
        return inAppPurchaseOperations
            .getSubscriptionsDetails(inAppPurchaseIds)
            .mapSuccessResult {
                mergeStoreSubscriptionsWithConfig(it, products, defaultProductId)
            }
    }

    private fun mergeStoreSubscriptionsWithConfig(
        storeSubscriptions: List<SubscriptionDetailsEntity>,
        configSubscriptions: List<InAppPurchaseProduct>,
        defaultProductId: String?
    ): NeutronSubscriptionDetails {
        val sortedSubscriptions = storeSubscriptions
            .map { storeSubscription ->
                val configSubscription = findMatchingConfigItem(
                    configSubscriptions,
                    storeSubscription
                )

                // A period in days from config replaces the store's period; for example, 30
                // becomes Period.ofMonths(1). Without a config value, the store period is kept as
                // it is.
                val period = configSubscription.subscriptionPeriod
                    ?.let { toPeriod(it) }
                    ?: storeSubscription.subscriptionPeriod

                // The trial period always comes from the store; config has no way to override it.
                val trial = storeSubscription.freeTrialPeriod

                val (title, titleSource) = getTitleAndItsSource(configSubscription, storeSubscription)
                val (description, descriptionSource) = getDescriptionAndItsSource(
                    configSubscription,
                    storeSubscription
                )

                // copy keeps every other store field, so only the title, description and period
                // can differ from what the store reported.
                NeutronSubscriptionDetailsEntity.from(
                    storeSubscription.copy(
                        title = title,
                        description = description,
                        subscriptionPeriod = period,
                        freeTrialPeriod = trial
                    ),
                    configSubscription,
                    descriptionSource,
                    titleSource
                )
            }
            .sortedBy {
                // Sorting uses approximate days: a one-week period gives 7, one month 30, one year
                // 360. A null period gives a null key, and sortedBy places null keys first.
                it.subscriptionPeriod?.let { period -> toTotalDays(period) }
            }

        // Falls back to the first subscription when no default product matches
        return NeutronSubscriptionDetails.createOf(sortedSubscriptions) { subscriptions ->
            subscriptions.firstOrNull { it.id == defaultProductId } ?: subscriptions.first()
        }
    }

    /**
     * The !! makes a precondition: each store entry must share its id with a configured product.
     * If one does not, the merge throws NullPointerException.
     */
    private fun findMatchingConfigItem(
        configSubscriptions: List<InAppPurchaseProduct>,
        storeItem: SubscriptionDetailsEntity
    ): InAppPurchaseProduct = configSubscriptions.firstOrNull { storeItem.id == it.productId }!!

    /**
     * A null or empty buttonText falls back to the store title. A whitespace-only text still
     * counts as a config value.
     */
    private fun getTitleAndItsSource(
        configItem: InAppPurchaseProduct,
        storeItem: SubscriptionDetailsEntity
    ): Pair<String, SubscriptionDetailsInfoSource> = configItem
        .buttonText
        ?.takeIf(String::isNotEmpty)
        ?.let { it to SubscriptionDetailsInfoSource.CONFIG }
        ?: (storeItem.title to SubscriptionDetailsInfoSource.STORE)

    /**
     * Picks the description the same way the title is picked: non-empty config text first,
     * otherwise the store text, each tagged with its source.
     */
    private fun getDescriptionAndItsSource(
        configItem: InAppPurchaseProduct,
        storeItem: SubscriptionDetailsEntity
    ): Pair<String, SubscriptionDetailsInfoSource> = configItem.descriptionText
        ?.takeIf(String::isNotEmpty)
        ?.let { it to SubscriptionDetailsInfoSource.CONFIG }
        ?: (storeItem.description to SubscriptionDetailsInfoSource.STORE)

    /**
     * Exact day counts of 7, 30 and 365 become a week, month and year. Any other count, such as
     * 14, stays Period.ofDays(14).
     */
    private fun toPeriod(periodDays: Int) = when (periodDays) {
        7 -> Period.ofWeeks(1)
        30 -> Period.ofMonths(1)
        365 -> Period.ofYears(1)
        else -> Period.ofDays(periodDays)
    }

    /**
     * Counts each month as 30 days and each year as 360, only for ordering. For example,
     * Period.of(1, 2, 3) gives 360 + 60 + 3 = 423.
     */
    private fun toTotalDays(period: Period) = period.years * 12 * 30 + period.months * 30 + period.days
}
