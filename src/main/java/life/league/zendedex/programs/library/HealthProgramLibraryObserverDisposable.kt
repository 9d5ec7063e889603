/*
 * A DisposableEffectResult that, when disposed, removes the view model from the lifecycle's
 * observers, which stops its lifecycle callbacks.
 */
package life.league.zendedex.programs.library

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle

class HealthProgramLibraryObserverDisposable(
    private val lifecycle: Lifecycle,
    private val viewModel: HealthProgramLibraryViewModel
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(viewModel)
    }

}
