/*
 * Holds a composable lambda rendering MessageListEmptyStateView with the ic_get_care drawable and
 * isDarkMode false.
 */
package life.league.messaging.presentation.messagelist.list.component

import androidx.compose.runtime.Composable
import life.league.messaging.R

val MessageListEmptyStateLambda1: @Composable () -> Unit = {
    MessageListEmptyStateView(resId = R.drawable.ic_get_care, isDarkMode = false)
}
