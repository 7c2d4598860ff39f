// Stand-in for Novoda download-manager's NotificationCustomizer (not served here), written from its callers.
package com.novoda.downloadmanager;

import android.app.Notification;

import androidx.core.app.NotificationCompat;

/** Decides whether and how the manager shows a notification for a payload (a batch status). */
public interface NotificationCustomizer<T> {
    enum NotificationDisplayState { SINGLE_PERSISTENT_NOTIFICATION, STACK_NOTIFICATION_NOT_DISMISSIBLE, STACK_NOTIFICATION_DISMISSIBLE, HIDDEN_NOTIFICATION }

    NotificationDisplayState notificationDisplayState(T payload);

    Notification customNotificationFrom(NotificationCompat.Builder builder, T payload);
}
