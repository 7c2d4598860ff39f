/*
 * Models the user's access methods as a sealed hierarchy of data classes over seven shared
 * abstract properties. Each subclass returns its own ContentAccessMethodType from a getter, so the
 * type follows the class and can never disagree with it. Mvpd, Social and Sso also implement
 * WithCobranding, which lets the cobranding extension read a brand from any method; the other
 * kinds have none.
 */
package com.ralleria.android.auth.api.accessstatus.model

import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsPaymentStatus
import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

/** How the user is entitled to content: a store purchase, a TV provider, an account, a free preview. */
sealed class ContentAccessMethod {
    abstract val id: String
    abstract val providerCode: String
    /**
     * This is a Set, so a repeated group counts once.
     */
    abstract val authorizedResourceGroups: Set<String>
    abstract val droppable: Boolean
    /**
     * The threeten backport Instant.
     */
    abstract val createdAt: Instant
    abstract val providerUserId: String
    /**
     * Not a constructor parameter in any subclass, so it cannot be passed in or changed with
     * copy().
     */
    abstract val type: ContentAccessMethodType

    /** An access method that shows its provider's brand. */
    interface WithCobranding {
        /**
         * Nullable here so that Social can carry no brand, while Mvpd and Sso narrow it to
         * non-null.
         */
        val cobranding: Cobranding?
    }

    /**
     * Only this kind carries a store productId and billing state. Its onHold, paymentStatus and
     * inBillingGracePeriod may each be null.
     */
    @JsonClass(generateAdapter = true)
    data class InAppPurchase(
        override val id: String,
        override val providerCode: String,
        override val authorizedResourceGroups: Set<String>,
        override val droppable: Boolean,
        override val createdAt: Instant,
        override val providerUserId: String,
        val productId: String,
        val onHold: Boolean?,
        val paymentStatus: SubscriptionDetailsPaymentStatus?,
        val inBillingGracePeriod: Boolean?
    ) : ContentAccessMethod() {
        /**
         * A computed getter, so it plays no part in equals, hashCode or toString, which use only
         * the constructor properties.
         */
        override val type get() = ContentAccessMethodType.IN_APP_PURCHASE
    }

    /**
     * Here the brand is required and non-null.
     */
    @JsonClass(generateAdapter = true)
    data class Mvpd(
        override val id: String,
        override val providerCode: String,
        override val authorizedResourceGroups: Set<String>,
        override val droppable: Boolean,
        override val createdAt: Instant,
        override val providerUserId: String,
        override val cobranding: Cobranding
    ) : ContentAccessMethod(), WithCobranding {
        override val type get() = ContentAccessMethodType.MVPD
    }

    /**
     * cobranding defaults to null, so a Social method can be built without a brand.
     */
    @JsonClass(generateAdapter = true)
    data class Social(
        override val id: String,
        override val providerCode: String,
        override val authorizedResourceGroups: Set<String>,
        override val droppable: Boolean,
        override val createdAt: Instant,
        override val providerUserId: String,
        override val cobranding: Cobranding? = null
    ) : ContentAccessMethod(), WithCobranding {
        override val type get() = ContentAccessMethodType.SOCIAL
    }

    /**
     * Like Mvpd, requires a non-null brand.
     */
    @JsonClass(generateAdapter = true)
    data class Sso(
        override val id: String,
        override val providerCode: String,
        override val authorizedResourceGroups: Set<String>,
        override val droppable: Boolean,
        override val createdAt: Instant,
        override val providerUserId: String,
        override val cobranding: Cobranding
    ) : ContentAccessMethod(), WithCobranding {
        override val type get() = ContentAccessMethodType.SSO
    }

    /**
     * Has only the shared properties and no brand.
     */
    data class FreePreview(
        override val id: String,
        override val providerCode: String,
        override val authorizedResourceGroups: Set<String>,
        override val droppable: Boolean,
        override val createdAt: Instant,
        override val providerUserId: String
    ) : ContentAccessMethod() {
        override val type get() = ContentAccessMethodType.FREE_PREVIEW
    }

    /**
     * Has only the shared properties, with type UNKNOWN.
     */
    @JsonClass(generateAdapter = true)
    data class Unknown(
        override val id: String,
        override val providerCode: String,
        override val authorizedResourceGroups: Set<String>,
        override val droppable: Boolean,
        override val createdAt: Instant,
        override val providerUserId: String
    ) : ContentAccessMethod() {
        override val type get() = ContentAccessMethodType.UNKNOWN
    }
}

/** The kind of a [ContentAccessMethod], as the sign-in service names it. */
enum class ContentAccessMethodType { IN_APP_PURCHASE, MVPD, SOCIAL, SSO, FREE_PREVIEW, UNKNOWN }
