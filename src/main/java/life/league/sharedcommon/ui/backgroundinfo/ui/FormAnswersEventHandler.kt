/*
 * Gives a single shared function object that accepts any background info event and returns without
 * side effects.
 */
package life.league.sharedcommon.ui.backgroundinfo.ui

import life.league.sharedcommon.ui.backgroundinfo.BackgroundInfoViewModel

internal object FormAnswersEventHandler : (BackgroundInfoViewModel.BackgroundInfoEvent) -> Unit {
    override fun invoke(it: BackgroundInfoViewModel.BackgroundInfoEvent) {
        // Default handler: ignores the event
    }
}
