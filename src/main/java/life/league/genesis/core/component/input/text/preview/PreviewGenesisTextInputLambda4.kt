/*
 * Draws the payment card icon from the theme's descriptive icon set and passes a null content
 * description, so no spoken label is supplied.
 */
package life.league.genesis.core.component.input.text.preview

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

class PreviewGenesisTextInputLambda4() {

    @Composable
    operator fun invoke() {
        GenesisIcon(
            icon = GenesisTheme.icons.descriptive.paymentCard,
            contentDescription = null
        )
    }
}
