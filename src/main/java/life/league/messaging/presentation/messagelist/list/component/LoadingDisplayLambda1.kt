/*
 * Holds a composable lambda that renders LoadingDisplay with no arguments.
 */
package life.league.messaging.presentation.messagelist.list.component

import androidx.compose.runtime.Composable

val LoadingDisplayLambda1: @Composable () -> Unit = {
    LoadingDisplay()
}
