/*
 * Events from the more-progress view: it loaded, or a dialog action button was clicked.
 */
package life.league.rewards.events.presentation.viewmodel

sealed class MoreProgressViewEvent {
    object Loaded : MoreProgressViewEvent()

    data class ButtonClicked(val action: DialogActions) : MoreProgressViewEvent()
}
