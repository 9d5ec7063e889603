package life.league.core.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
Composable that reports the associated [Lifecycle.Event] for the current [LocalLifecycleOwner].

Allows, for example, refreshing when the associated owner is resumed.
 * @see DisposableEffect
 */
@Composable
fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
  // This lets the observer call the latest lambda without registering again on each recomposition.
  val eventHandler = rememberUpdatedState(onEvent)
  val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

  // Keyed on the owner: a new owner removes the old observer and registers one on the new
  // lifecycle.
  DisposableEffect(lifecycleOwner.value) {
    val lifecycle = lifecycleOwner.value.lifecycle
    val observer = LifecycleEventObserver { owner, event -> eventHandler.value(owner, event) }
    // Adding an observer replays events up to the current state, so a resumed owner reports
    // ON_CREATE through ON_RESUME at once.
    lifecycle.addObserver(observer)
    onDispose { lifecycle.removeObserver(observer) }
  }
}
