/*
 * Chooses theme typography for a text-action size: MEDIUM maps to buttonTwo and LARGE to
 * buttonOne, which needs composition.
 */
package life.league.genesis.core.component.action.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun GenesisTextActionSize.toTextStyle(): TextStyle =
    when (this) {
        GenesisTextActionSize.MEDIUM -> GenesisTheme.typography.buttonTwo
        GenesisTextActionSize.LARGE -> GenesisTheme.typography.buttonOne
    }
