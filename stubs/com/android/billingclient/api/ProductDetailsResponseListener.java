// Stand-in for Google Play Billing's product-details listener.
package com.android.billingclient.api;

import java.util.List;

/** Told the products found for a query. */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
