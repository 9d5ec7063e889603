/*
 * Holds a Row-scoped composable lambda that shows the messaging_unable_load_more_threads string in
 * buttonTwo style, coloured with the theme's critical icon colour.
 */
package life.league.messaging.presentation.messagelist.list.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.theme.GenesisTheme
import life.league.messaging.R

/**
 * The RowScope receiver means it can only be invoked within a Row's content block.
 */
val DisplayMessagesViewLambda2: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.messaging_unable_load_more_threads),
        color = GenesisTheme.colors.critical.icon,
        style = GenesisTheme.typography.buttonTwo,
    )
}
