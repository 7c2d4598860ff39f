// Stand-in for the Helpshift SDK's Support (not served here), written from its callers.
package com.helpshift.support;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.Map;

/**
 * Shows the help screens as plain dialogs: the FAQ (with a contact button when the config allows
 * it) and the conversation, which lists the issue fields that a new issue would carry. Opening the
 * conversation marks its messages read, so the unread count drops to 0 and the delegate hears it.
 */
public final class Support {
    private static final Support INSTANCE = new Support();
    private static Delegate delegate;
    private static int unreadCount;

    private Support() {
    }

    public static Support getInstance() {
        return INSTANCE;
    }

    public static void setDelegate(Delegate newDelegate) {
        delegate = newDelegate;
    }

    public static Integer getNotificationCount() {
        return unreadCount;
    }

    public static void showFAQs(Activity activity, ApiConfig config) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("FAQ")
                .setMessage("Frequently asked questions")
                .setNegativeButton(android.R.string.ok, null);
        if (config.enableContactUs != EnableContactUs.NEVER) {
            builder.setPositiveButton("Contact us", (dialog, which) -> showConversation(activity, config));
        }
        builder.show();
    }

    public static void showConversation(Activity activity, ApiConfig config) {
        StringBuilder fields = new StringBuilder();
        for (Map.Entry<String, String[]> field : config.customIssueFields.entrySet()) {
            fields.append(field.getKey()).append(": ").append(field.getValue()[1]).append('\n');
        }
        new AlertDialog.Builder(activity)
                .setTitle("Conversation")
                .setMessage(fields.toString().trim())
                .setNegativeButton(android.R.string.ok, null)
                .show();
        if (unreadCount != 0) {
            unreadCount = 0;
            if (delegate != null) {
                delegate.didReceiveNotification(0);
            }
        }
    }

    /** When the contact button shows on the FAQ. */
    public static final class EnableContactUs {
        public static final int ALWAYS = 0;
        public static final int NEVER = 1;

        private EnableContactUs() {
        }
    }

    /** Hears of new messages. */
    public interface Delegate {
        void didReceiveNotification(int newMessagesCount);
    }
}
