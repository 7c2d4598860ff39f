/*
 * Keeps at most one RxJava Disposable for each DownloadSubscriptionType of a single download in a
 * concurrent map, and disposes whatever a new entry pushes out. Adding a subscription disposes the
 * one it replaces. Adding a DELETION also disposes the stored DOWNLOAD subscription.
 * disposeAllExceptDeletion disposes and removes every entry except DELETION. Both mutators are
 * synchronized on the instance, and toString groups each type by whether its disposable is active,
 * disposed or not stored.
 */
package com.ralleria.android.neutron.downloadstrategies

import com.ralleria.android.neutron.downloadstrategies.DownloadSubscriptionType.DELETION
import com.ralleria.android.neutron.downloadstrategies.DownloadSubscriptionType.DOWNLOAD
import io.reactivex.disposables.Disposable
import java.util.concurrent.ConcurrentHashMap

class DownloadDisposables(
    val downloadId: String
) {
    val disposables = ConcurrentHashMap<DownloadSubscriptionType, Disposable>()

    // Disposes the replaced disposable and, when a deletion is added, the running download too
    @Synchronized
    fun addKillingDownloadIfDeletion(subscriptionType: DownloadSubscriptionType, disposable: Disposable) {
        // put returns the previous disposable for this type, or null. setOfNotNull drops the nulls
        // and keeps one copy if both values are the same instance, so nothing is disposed twice.
        // The DOWNLOAD entry is disposed here but stays in the map.
        setOfNotNull(disposables.put(subscriptionType, disposable), downloadingDisposableIfDeletionIsAdded(subscriptionType))
            .disposeAll()
    }

    @Synchronized
    fun disposeAllExceptDeletion() {
        // The matching entries are copied into a new map before anything is removed, so the map is
        // not changed while it is being filtered. Example: with DOWNLOAD and DELETION stored, only
        // DOWNLOAD is disposed and removed.
        disposables.entries
            .filter { entry ->
                entry.key != DownloadSubscriptionType.DELETION
            }
            .associate { entry ->
                entry.key to entry.value
            }
            .also { collectedList ->
                collectedList.values.disposeAll()
                collectedList.keys.forEach { type ->
                    disposables.remove(type)
                }
            }
    }

    /**
     * Yields the stored DOWNLOAD disposable only when the added type is DELETION. It yields null
     * for any other type, or when no download is stored.
     */
    private fun downloadingDisposableIfDeletionIsAdded(addedType: DownloadSubscriptionType): Disposable? {
        return when (val downloadDisposable = disposables[DOWNLOAD]) {
            null -> null
            else -> {
                if (addedType == DELETION) {
                    downloadDisposable
                } else {
                    null
                }
            }
        }
    }

    private fun Collection<Disposable>.disposeAll() {
        forEach(Disposable::dispose)
    }

    override fun toString(): String {
        return "DownloadDisposables(downloadId='$downloadId', disposables=${disposablesToString()})"
    }

    /**
     * Works on a toMap snapshot. Types that share a description are joined into one group, and the
     * groups are sorted alphabetically by description. Example: with only DOWNLOAD stored and
     * active, this gives "(DOWNLOAD: active | DELETION: not stored)", plus any other types in the
     * not-stored group.
     */
    private fun disposablesToString(): String {
        return """(${disposables.toMap().let { disposablesMap ->
            DownloadSubscriptionType.values().map { disposablesSettingType ->
                disposablesSettingType to disposablesMap.descriptiveValueFor(disposablesSettingType)
            }
        }.groupBy { (_, disposablesSettingDescription) ->
            disposablesSettingDescription
        }.map { (disposablesSettingDescription, disposablesSettings) ->
            disposablesSettingDescription to disposablesSettings.map { (disposablesSettingType, _) ->
                disposablesSettingType
            }
        }.sortedBy { (disposablesSettingDescription, _) ->
            disposablesSettingDescription
        }.joinToString(separator = " | ") { (disposablesSettingDescription, disposablesSettingTypes) ->
            "${disposablesSettingTypes.joinToString()}: $disposablesSettingDescription"
        }})"""
    }

    /**
     * A type that is missing from the snapshot is reported as "not stored" rather than null.
     */
    private fun Map<DownloadSubscriptionType, Disposable>.descriptiveValueFor(type: DownloadSubscriptionType): String {
        return get(type)?.let { disposable ->
            if (disposable.isDisposed) {
                "disposed"
            } else {
                "active"
            }
        } ?: "not stored"
    }
}
