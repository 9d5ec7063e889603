/*
 * Shows the maximum-character error as a destructive-styled text action with a filled error icon,
 * adding the given number to the localised message. The action is disabled and its click does
 * nothing, so it serves as a read-only warning.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionProperties
import life.league.genesis.core.component.action.params.GenesisTextActionSize
import life.league.genesis.core.component.action.params.GenesisTextActionVariants
import life.league.genesis.core.theme.GenesisTheme
import life.league.messaging.R

@Composable
fun MessageErrorView(errorText: Int, modifier: Modifier = Modifier) {
    val messageError = stringResource(R.string.messaging_max_character_message)
    val spacingError = GenesisTheme.spacing.half
    // The caller's modifier comes first, so its own settings apply before these insets; start is a
    // fixed 56.dp plus half spacing.
    val modifierErrorView = modifier.padding(
        start = 56.dp + spacingError,
        end = GenesisTheme.spacing.quarter,
        bottom = spacingError
    )
    GenesisTextAction(
        text = messageError + " ($errorText)",
        modifier = modifierErrorView,
        size = GenesisTextActionSize.MEDIUM,
        leadingIcon = GenesisTheme.icons.status.errorStatusFilled,
        properties = GenesisTextActionProperties(
            variants = GenesisTextActionVariants.DESTRUCTIVE,
            isEnabled = false,
        ),
        onClick = { },
    )
}
