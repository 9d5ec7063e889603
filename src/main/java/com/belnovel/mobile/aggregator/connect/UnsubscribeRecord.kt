package com.belnovel.mobile.aggregator.connect

import androidx.health.connect.client.records.Record
import com.belnovel.common.BelnovelLog
import kotlin.reflect.KClass

/**
 * Unsubscribes from a Health Connect record type.
 * Removes the record type from the appropriate subscription set in shared preferences
 * based on whether it's an aggregate, instant, or session record, then refreshes the
 * subscriptions flow and re-enqueues the periodic sync worker.
 *
 * @param connect The BelnovelHealthConnect instance.
 * @param clazz The KClass of the Health Connect record type to unsubscribe from.
 */
internal suspend fun unsubscribeRecord(
    connect: BelnovelHealthConnect,
    clazz: KClass<out Record>
) {
    // Each permission map is checked separately, so a class found in more than one has its
    // permission removed from every matching set.
    BelnovelHealthConnect.supportedAggregatorPermissions[clazz]?.let { aggregatePermission ->
        val subscriptions = connect.sharedPreferences
            .getStringSet("aggregate-record-subscriptions", null)
        // A null set or an absent permission leaves nothing to remove, so no write happens.
        if (subscriptions?.contains(aggregatePermission) == true) {
            BelnovelLog.i("Removing subscription: $aggregatePermission")
            // The minus operator builds a new set instead of changing the one returned by
            // getStringSet, and commit writes synchronously.
            connect.sharedPreferences.edit()
                .putStringSet(
                    "aggregate-record-subscriptions",
                    subscriptions - aggregatePermission
                )
                .commit()

            BelnovelLog.i("Removed subscription: $aggregatePermission")
        }
    }
    BelnovelHealthConnect.supportedInstantPermissions[clazz]?.let { instantPermission ->
        val subscriptions = connect
            .sharedPreferences
            .getStringSet("instant-record-subscriptions", null)
        if (subscriptions?.contains(instantPermission) == true) {
            BelnovelLog.i("Removing subscription: $instantPermission")

            connect
                .sharedPreferences
                .edit()
                .putStringSet(
                    "instant-record-subscriptions",
                    subscriptions - instantPermission
                )
                .commit()

            BelnovelLog.i("Removed subscription: $instantPermission")
        }
    }
    BelnovelHealthConnect.supportedSessionPermissions[clazz]?.let { sessionPermission ->
        val subscriptions =
            connect.sharedPreferences.getStringSet("session-record-subscriptions", null)
        if (subscriptions?.contains(sessionPermission) == true) {
            BelnovelLog.i("Removing subscription: $sessionPermission")
            connect.sharedPreferences
                .edit()
                .putStringSet(
                    "session-record-subscriptions",
                    subscriptions - sessionPermission
                )
                .commit()
            BelnovelLog.i("Removed subscription: $sessionPermission")
        }
    }
    if (connect.currentSubscriptions.value.isEmpty()) {
        BelnovelLog.i("Unsubscribed from all Record Types")
    }

    // Reloads from prefs after all three writes, so the flow reflects every removal made above.
    connect._subscriptionsFlow.value =
        BelnovelHealthConnect.fetchSubscriptionsFromPrefs(connect.sharedPreferences)

    // Runs last, after the prefs and the flow have been updated.
    connect.enqueuePeriodicSyncWorker()
}
