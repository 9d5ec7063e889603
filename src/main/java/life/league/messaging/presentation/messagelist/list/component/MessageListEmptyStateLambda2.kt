/*
 * Holds a composable lambda that renders the messaging_toolbar_title string as GenesisText in the
 * subtitleOne style, marked as a heading for accessibility services.
 */
package life.league.messaging.presentation.messagelist.list.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.messaging.R

val MessageListEmptyStateLambda2: @Composable () -> Unit = {
    GenesisText(
        text = stringResource(R.string.messaging_toolbar_title),
        modifier =
            Modifier.semantics(mergeDescendants = false) {
                // heading() lets screen readers jump to this text by heading, and mergeDescendants
                // = false keeps children's semantics unmerged.
                heading()
            },
        style = GenesisTheme.typography.subtitleOne,
    )
}
