// Stand-in for the OneTrust consent SDK's OTPublishersHeadlessSDK (not served here), written from its callers.
package com.onetrust.otpublishers.headless.Public;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.onetrust.otpublishers.headless.Public.DataModel.OTUXParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the user's consent per purpose group (C0001 strictly necessary, C0002 performance,
 * C0003 functional, C0004 targeting) on the device, shows a plain banner and preference dialog
 * to set it, tells the listeners what the user did, and writes the US privacy string
 * ("IABUSPrivacy_String") into the app's default preferences.
 */
public class OTPublishersHeadlessSDK {
    public static final String[] GROUPS = {"C0001", "C0002", "C0003", "C0004"};
    private static final String[] GROUP_NAMES = {"Strictly necessary", "Performance", "Functional", "Targeting"};
    private static final String STORE = "OTT_DEFAULT_USER";
    private static final String DECIDED = "OT_CONSENT_DECIDED";

    private final Context context;
    private final SharedPreferences store;
    private final List<OTEventListener> listeners = new ArrayList<>();
    private boolean started;

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context.getApplicationContext();
        this.store = this.context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    /** Loads the consent setup of a domain; fails when the domain or API version is blank. */
    public void startSDK(String domainIdentifier, String apiVersion, String languageCode,
                         OTUXParams uxParams, OTCallback callback) {
        if (apiVersion == null || apiVersion.isEmpty() || domainIdentifier == null || domainIdentifier.isEmpty()) {
            callback.onFailure("No consent setup for this domain");
            return;
        }
        started = true;
        callback.onSuccess();
    }

    public void addEventListener(OTEventListener listener) {
        listeners.clear();
        listeners.add(listener);
    }

    /** True until the user has made a choice. */
    public boolean shouldShowBanner() {
        return started && !store.getBoolean(DECIDED, false);
    }

    /** 1 given, 0 refused, -1 not asked yet; strictly necessary is always given. */
    public int getConsentStatusForGroupId(String groupId) {
        if (GROUPS[0].equals(groupId)) return 1;
        return store.getInt(groupId, -1);
    }

    public void showBannerUI(Activity activity) {
        for (OTEventListener listener : listeners) listener.onShowBanner();
        new AlertDialog.Builder(activity)
                .setTitle("Your privacy choices")
                .setMessage("We and our partners use cookies and similar technologies.")
                .setCancelable(false)
                .setPositiveButton("Accept all", (dialog, which) -> {
                    saveAll(1);
                    for (OTEventListener listener : listeners) listener.onBannerClickedAcceptAll();
                })
                .setNegativeButton("Reject all", (dialog, which) -> {
                    saveAll(0);
                    for (OTEventListener listener : listeners) listener.onBannerClickedRejectAll();
                })
                .setNeutralButton("Preferences", (dialog, which) -> showPreferenceCenterUI(activity))
                .setOnDismissListener(dialog -> {
                    for (OTEventListener listener : listeners) listener.onHideBanner();
                })
                .show();
    }

    public void showPreferenceCenterUI(Activity activity) {
        for (OTEventListener listener : listeners) listener.onShowPreferenceCenter();
        final boolean[] checked = new boolean[GROUPS.length];
        for (int i = 0; i < GROUPS.length; i++) checked[i] = getConsentStatusForGroupId(GROUPS[i]) == 1;
        new AlertDialog.Builder(activity)
                .setTitle("Privacy preferences")
                .setMultiChoiceItems(GROUP_NAMES, checked, (dialog, which, isChecked) -> checked[which] = which == 0 || isChecked)
                .setPositiveButton("Confirm my choices", (dialog, which) -> {
                    SharedPreferences.Editor editor = store.edit();
                    for (int i = 1; i < GROUPS.length; i++) editor.putInt(GROUPS[i], checked[i] ? 1 : 0);
                    editor.putBoolean(DECIDED, true).apply();
                    writeUsPrivacy();
                    for (OTEventListener listener : listeners) listener.onPreferenceCenterConfirmChoices();
                })
                .setOnDismissListener(dialog -> {
                    for (OTEventListener listener : listeners) listener.onHidePreferenceCenter();
                })
                .show();
    }

    /** Forgets every choice, so the banner shows again. */
    public void clearOTSDKData() {
        store.edit().clear().apply();
        defaultPreferences().edit().remove("IABUSPrivacy_String").apply();
    }

    private void saveAll(int status) {
        SharedPreferences.Editor editor = store.edit();
        for (int i = 1; i < GROUPS.length; i++) editor.putInt(GROUPS[i], status);
        editor.putBoolean(DECIDED, true).apply();
        writeUsPrivacy();
    }

    private void writeUsPrivacy() {
        String optOut = getConsentStatusForGroupId("C0004") == 1 ? "N" : "Y";
        defaultPreferences().edit().putString("IABUSPrivacy_String", "1Y" + optOut + "N").apply();
    }

    private SharedPreferences defaultPreferences() {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
