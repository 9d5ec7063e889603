/*
 * Exposes a lifecycle owner's events as a flow, where each collector registers its own observer
 * that forwards every event with trySend.
 */
package life.league.sharedcommon.domain.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun LifecycleOwner.lifecycleEvents(): Flow<Lifecycle.Event> =
    callbackFlow {
        val observer = LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            trySend(event)
        }
        lifecycle.addObserver(observer)
        // Suspends until collection is cancelled, then detaches that collector's observer.
        awaitClose { lifecycle.removeObserver(observer) }
    }
