/*
 * Turns a navigation click into a discard-confirmation prompt or a back navigation, depending on
 * the thread state. Other actions are ignored.
 */
package life.league.messaging.presentation.messageview

internal fun handleNavigationClick(
    actions: MessageViewActions,
    state: MessageViewState,
    onAction: (MessageViewActions) -> Unit,
) {
    if (actions !is MessageViewActions.NavigationClicked) return
    // A missing or temporary thread asks before discarding
    if (state.threadState?.isTempThread() != false) {
        onAction(MessageViewActions.ShowDiscardConfirmation)
    } else {
        onAction(MessageViewActions.NavigateBack)
    }
}
