// Stand-in for Novoda download-manager's DownloadManagerBuilder (not served here), written from its callers.
package com.novoda.downloadmanager;

import android.content.Context;
import android.os.Handler;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Sets up a {@link DownloadManager}: its notifications, requirement rules and HTTP client. */
public final class DownloadManagerBuilder {
    private final Context context;
    private final Handler callbackHandler;
    private final int notificationIcon;
    private NotificationCustomizer<DownloadBatchStatus> notificationCustomizer;
    private List<DownloadBatchRequirementRule> rules = Collections.emptyList();
    private HttpClient httpClient;

    private DownloadManagerBuilder(Context context, Handler callbackHandler, int notificationIcon) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.callbackHandler = callbackHandler;
        this.notificationIcon = notificationIcon;
    }

    public static DownloadManagerBuilder newInstance(Context context, Handler callbackHandler, int notificationIcon) {
        return new DownloadManagerBuilder(context, callbackHandler, notificationIcon);
    }

    public DownloadManagerBuilder withNotification(NotificationCustomizer<DownloadBatchStatus> notificationCustomizer) {
        this.notificationCustomizer = notificationCustomizer;
        return this;
    }

    public DownloadManagerBuilder withDownloadBatchRequirementRules(DownloadBatchRequirementRule... rules) {
        this.rules = Arrays.asList(rules);
        return this;
    }

    public DownloadManagerBuilder withCustomHttpClient(HttpClient httpClient) {
        this.httpClient = httpClient;
        return this;
    }

    /** The HTTP client must be set: there is no built-in one. */
    public DownloadManager build() {
        // This stub throws when no HTTP client is given, while the library's builder falls back to
        // its own OkHttp-based client.
        if (httpClient == null) {
            throw new IllegalStateException("No HTTP client set");
        }
        return new DownloadManager(context, callbackHandler, notificationIcon, notificationCustomizer, rules, httpClient);
    }
}
