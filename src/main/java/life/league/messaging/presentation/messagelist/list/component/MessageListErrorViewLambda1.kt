/*
 * Holds a composable lambda rendering MessageListErrorView, whose dispatched actions are ignored.
 */
package life.league.messaging.presentation.messagelist.list.component

import androidx.compose.runtime.Composable

val MessageListErrorViewLambda1: @Composable () -> Unit = {
    MessageListErrorView(dispatch = {
    })
}
