/*
 * Shows the text CAD in the theme's bodyTwo style as a plain Text with no modifier, so it takes
 * only its text's size.
 */
package life.league.genesis.core.component.input.text.preview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme

class PreviewGenesisTextInputLambda5() {

    @Composable
    operator fun invoke() {
        Text(
            text = "CAD",
            style = GenesisTheme.typography.bodyTwo
        )
    }
}
