// Stand-in for Google Play Billing's purchases listener.
package com.android.billingclient.api;

import java.util.List;

/** Told the user's purchases. */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
