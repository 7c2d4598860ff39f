/*
 * Names six kinds of download subscription; no behaviour is attached.
 */
package com.ralleria.android.neutron.downloadstrategies

enum class DownloadSubscriptionType {
    DELETION, DOWNLOAD, REGISTRATION, PRIORITY_UPDATE, OBSERVING_STATE_UPDATES, OBSERVING_PRESENCE_IN_DATABASE
}
