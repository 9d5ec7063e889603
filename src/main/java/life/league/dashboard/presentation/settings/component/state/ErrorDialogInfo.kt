/*
 * Error dialog visibility plus whether closing it also dismisses the screen.
 */
package life.league.dashboard.presentation.settings.component.state

data class ErrorDialogInfo(
    val showErrorDialog: Boolean,
    val dismissScreenOnClose: Boolean,
)
