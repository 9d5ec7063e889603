/*
 * Events from the notification view: it loaded, or a toast action button was clicked.
 */
package life.league.rewards.events.presentation.viewmodel

sealed class NotificationViewEvent {
    object Loaded : NotificationViewEvent()

    data class ButtonClicked(
        val action: ToastActions,
    ) : NotificationViewEvent()
}
