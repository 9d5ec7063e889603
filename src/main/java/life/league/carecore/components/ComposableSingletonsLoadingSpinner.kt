package life.league.carecore.components

import androidx.compose.runtime.Composable

/** Shared composable lambda that shows the loading spinner. */
object ComposableSingletonsLoadingSpinner {
    /**
     * One stored instance, shared by every caller.
     */
    internal val lambda1: @Composable () -> Unit = {
        LoadingSpinner()
    }
}
