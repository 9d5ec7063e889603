/*
 * Serves as the cleanup result of a Compose DisposableEffect. When the effect leaves composition,
 * it removes the soft-input-mode observer from the owner's lifecycle, so the observer stops
 * receiving lifecycle events.
 */
package life.league.dashboard.presentation.report

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

import life.league.dashboard.presentation.lifecycleobserver.SetSoftInputModeLifecycleObserver

class ReportMetricViewLifecycleDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: SetSoftInputModeLifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
