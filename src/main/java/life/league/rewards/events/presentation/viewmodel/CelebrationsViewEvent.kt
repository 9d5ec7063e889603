/*
 * Events the celebrations dialog sends: it finished loading, or one of its buttons was clicked.
 */
package life.league.rewards.events.presentation.viewmodel

sealed class CelebrationsViewEvent {
    object Loaded : CelebrationsViewEvent()

    data class ButtonClicked(
        val action: DialogActions,
        val index: Int,
        val url: String,
    ) : CelebrationsViewEvent()
}
