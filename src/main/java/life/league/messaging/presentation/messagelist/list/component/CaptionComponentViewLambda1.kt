/*
 * Holds a composable lambda that renders CaptionComponentView with no arguments.
 */
package life.league.messaging.presentation.messagelist.list.component

import androidx.compose.runtime.Composable

val CaptionComponentViewLambda1: @Composable () -> Unit = {
    CaptionComponentView()
}
