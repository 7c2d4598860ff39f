// Stand-in for Google Play Billing's purchase listener.
package com.android.billingclient.api;

import java.util.List;

/** Told the outcome of each purchase flow. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
